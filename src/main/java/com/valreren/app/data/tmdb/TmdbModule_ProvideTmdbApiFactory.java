/*
 * Dagger factory for TmdbApi: get pulls the client and the Json from their providers and passes
 * them to TmdbModule.provideTmdbApi. The static provideTmdbApi lets callers use the module
 * directly, and checkNotNullFromProvides throws if the module returns null.
 */
package com.valreren.app.data.tmdb;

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
    "unchecked",
    "rawtypes"
})
public final class TmdbModule_ProvideTmdbApiFactory implements Factory<TmdbApi> {
  // Providers are resolved only when get is called, not when the factory is built.
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Json> jsonProvider;

  public TmdbModule_ProvideTmdbApiFactory(Provider<OkHttpClient> clientProvider,
      Provider<Json> jsonProvider) {
    this.clientProvider = clientProvider;
    this.jsonProvider = jsonProvider;
  }

  // Each call builds a new Retrofit TmdbApi; this class keeps no instance.
  @Override
  public TmdbApi get() {
    return provideTmdbApi(clientProvider.get(), jsonProvider.get());
  }

  public static TmdbModule_ProvideTmdbApiFactory create(Provider<OkHttpClient> clientProvider,
      Provider<Json> jsonProvider) {
    return new TmdbModule_ProvideTmdbApiFactory(clientProvider, jsonProvider);
  }

  public static TmdbApi provideTmdbApi(OkHttpClient client, Json json) {
    return Preconditions.checkNotNullFromProvides(TmdbModule.INSTANCE.provideTmdbApi(client, json));
  }
}
