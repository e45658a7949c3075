/*
 * Builds the RealDebridApi for the dependency graph. The component wires it through create() with
 * providers for an OkHttpClient and a Json. Each get() pulls one of each and passes them to
 * DebridModule's provideRealDebridApi, which returns the API. The static overload lets code that
 * already holds both values skip the providers.
 */
package com.valreren.app.data.debrid;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "nullness:initialization.field.uninitialized"
})
public final class DebridModule_ProvideRealDebridApiFactory implements Factory<RealDebridApi> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Json> jsonProvider;

  public DebridModule_ProvideRealDebridApiFactory(Provider<OkHttpClient> clientProvider,
      Provider<Json> jsonProvider) {
    this.clientProvider = clientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public RealDebridApi get() {
    // get() caches nothing and builds a new API from fresh provider values on each call; the
    // Singleton scope in the metadata is the component's to keep.
    return provideRealDebridApi(clientProvider.get(), jsonProvider.get());
  }

  public static DebridModule_ProvideRealDebridApiFactory create(Provider<OkHttpClient> clientProvider,
      Provider<Json> jsonProvider) {
    return new DebridModule_ProvideRealDebridApiFactory(clientProvider, jsonProvider);
  }

  public static RealDebridApi provideRealDebridApi(OkHttpClient client, Json json) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(DebridModule.INSTANCE.provideRealDebridApi(client, json));
  }
}
