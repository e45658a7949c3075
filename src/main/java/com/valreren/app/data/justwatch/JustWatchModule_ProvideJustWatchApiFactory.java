/*
 * Builds the JustWatchApi for the dependency graph by taking an OkHttpClient and a Json instance
 * from their providers and passing both to the module's provideJustWatchApi. The component calls
 * get(). The static provideJustWatchApi serves callers that already hold both arguments. The
 * factory keeps only the two providers and no built instance, so any sharing of one API object has
 * to come from the component that wraps it.
 */
package com.valreren.app.data.justwatch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.valreren.app.data.justwatch.JustWatchNetwork")
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "nullness:initialization.field.uninitialized"
})
public final class JustWatchModule_ProvideJustWatchApiFactory implements Factory<JustWatchApi> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Json> jsonProvider;

  public JustWatchModule_ProvideJustWatchApiFactory(Provider<OkHttpClient> clientProvider,
      Provider<Json> jsonProvider) {
    this.clientProvider = clientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public JustWatchApi get() {
    // Java evaluates arguments left to right, so the client provider runs before the json
    // provider. Each call builds a new API object from whatever those providers return.
    return provideJustWatchApi(clientProvider.get(), jsonProvider.get());
  }

  public static JustWatchModule_ProvideJustWatchApiFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Json> jsonProvider) {
    return new JustWatchModule_ProvideJustWatchApiFactory(clientProvider, jsonProvider);
  }

  public static JustWatchApi provideJustWatchApi(OkHttpClient client, Json json) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null API is stopped here rather than passed on to dependents.
    return Preconditions.checkNotNullFromProvides(JustWatchModule.INSTANCE.provideJustWatchApi(client, json));
  }
}
