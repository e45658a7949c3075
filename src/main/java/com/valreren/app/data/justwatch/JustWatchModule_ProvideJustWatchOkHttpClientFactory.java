/*
 * Supplies the OkHttpClient for the JustWatch side of the graph through the module's no-argument
 * provideJustWatchOkHttpClient. The factory holds no state, so a single lazily created instance is
 * shared through create(). get() adds nothing beyond the static call.
 */
package com.valreren.app.data.justwatch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.valreren.app.data.justwatch.JustWatchNetwork")
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "nullness:initialization.field.uninitialized"
})
public final class JustWatchModule_ProvideJustWatchOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    // Each call asks the module again, so whether clients are reused depends on the module method
    // and the component's scoping.
    return provideJustWatchOkHttpClient();
  }

  public static JustWatchModule_ProvideJustWatchOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideJustWatchOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(JustWatchModule.INSTANCE.provideJustWatchOkHttpClient());
  }

  // The JVM creates the holder's INSTANCE once, the first time create() touches it.
  private static final class InstanceHolder {
    private static final JustWatchModule_ProvideJustWatchOkHttpClientFactory INSTANCE = new JustWatchModule_ProvideJustWatchOkHttpClientFactory();
  }
}
