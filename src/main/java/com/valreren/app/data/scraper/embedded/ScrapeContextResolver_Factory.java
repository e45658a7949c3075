/*
 * Builds ScrapeContextResolver instances from a TmdbApi and a TmdbApiKeyProvider. Both are held as
 * providers and resolved only inside get(), the API first and the key provider second. The
 * resolver becomes the first argument of EmbeddedTorrentScraperEngine, so resolving an engine
 * starts by resolving a resolver here. No resolver is kept in this class, and repeated get() calls
 * return separate objects.
 */
package com.valreren.app.data.scraper.embedded;

import com.valreren.app.data.tmdb.TmdbApi;
import com.valreren.app.data.tmdb.TmdbApiKeyProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ScrapeContextResolver_Factory implements Factory<ScrapeContextResolver> {
  private final Provider<TmdbApi> tmdbApiProvider;

  // The whole TmdbApiKeyProvider object is passed through, and no key value is read in this
  // factory.
  private final Provider<TmdbApiKeyProvider> apiKeyProvider;

  public ScrapeContextResolver_Factory(Provider<TmdbApi> tmdbApiProvider,
      Provider<TmdbApiKeyProvider> apiKeyProvider) {
    this.tmdbApiProvider = tmdbApiProvider;
    this.apiKeyProvider = apiKeyProvider;
  }

  @Override
  public ScrapeContextResolver get() {
    // Arguments are evaluated left to right, so a failure in the TmdbApi provider prevents the key
    // provider from being asked at all.
    return newInstance(tmdbApiProvider.get(), apiKeyProvider.get());
  }

  public static ScrapeContextResolver_Factory create(Provider<TmdbApi> tmdbApiProvider,
      Provider<TmdbApiKeyProvider> apiKeyProvider) {
    return new ScrapeContextResolver_Factory(tmdbApiProvider, apiKeyProvider);
  }

  public static ScrapeContextResolver newInstance(TmdbApi tmdbApi,
      TmdbApiKeyProvider apiKeyProvider) {
    return new ScrapeContextResolver(tmdbApi, apiKeyProvider);
  }
}
