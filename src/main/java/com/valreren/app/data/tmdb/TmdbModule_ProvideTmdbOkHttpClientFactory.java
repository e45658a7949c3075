/*
 * Dagger factory for the TMDB OkHttpClient: get takes TmdbApiKeyHolder from its provider and calls
 * TmdbModule.provideTmdbOkHttpClient, and checkNotNullFromProvides throws if that returns null.
 */
package com.valreren.app.data.tmdb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TmdbModule_ProvideTmdbOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<TmdbApiKeyHolder> holderProvider;

  public TmdbModule_ProvideTmdbOkHttpClientFactory(Provider<TmdbApiKeyHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every call builds a new client with its own interceptor and connection pool, and the holder
    // is fetched at this point rather than when the factory is made.
    return provideTmdbOkHttpClient(holderProvider.get());
  }

  public static TmdbModule_ProvideTmdbOkHttpClientFactory create(
      Provider<TmdbApiKeyHolder> holderProvider) {
    return new TmdbModule_ProvideTmdbOkHttpClientFactory(holderProvider);
  }

  public static OkHttpClient provideTmdbOkHttpClient(TmdbApiKeyHolder holder) {
    return Preconditions.checkNotNullFromProvides(TmdbModule.INSTANCE.provideTmdbOkHttpClient(holder));
  }
}
