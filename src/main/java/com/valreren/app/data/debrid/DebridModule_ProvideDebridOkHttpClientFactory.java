/*
 * A Factory for the debrid OkHttpClient with no inputs, reached through one shared factory object.
 */
package com.valreren.app.data.debrid;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "nullness:initialization.field.uninitialized"
})
public final class DebridModule_ProvideDebridOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    // Every get asks DebridModule for a new client; the factory caches nothing.
    return provideDebridOkHttpClient();
  }

  public static DebridModule_ProvideDebridOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Throws on a null module result instead of passing it on.
  public static OkHttpClient provideDebridOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(DebridModule.INSTANCE.provideDebridOkHttpClient());
  }

  // The holder class is initialized on first access, giving a lazy, thread-safe single factory.
  private static final class InstanceHolder {
    private static final DebridModule_ProvideDebridOkHttpClientFactory INSTANCE = new DebridModule_ProvideDebridOkHttpClientFactory();
  }
}
