/*
 * Builds TrailerService objects for Dagger from the TMDB API client, its key provider and the
 * in-app YouTube extractor. The constructor stores one provider per dependency. get() resolves
 * them and hands the values to newInstance, which calls the service constructor directly.
 */
package com.valreren.app.data.trailer;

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
    "rawtypes"
})
public final class TrailerService_Factory implements Factory<TrailerService> {
  // Providers are held rather than their values, so each dependency is resolved only when get()
  // runs, not when the factory is built.
  private final Provider<TmdbApi> tmdbApiProvider;

  private final Provider<TmdbApiKeyProvider> tmdbApiKeyProvider;

  private final Provider<InAppYouTubeExtractor> inAppYouTubeExtractorProvider;

  public TrailerService_Factory(Provider<TmdbApi> tmdbApiProvider,
      Provider<TmdbApiKeyProvider> tmdbApiKeyProvider,
      Provider<InAppYouTubeExtractor> inAppYouTubeExtractorProvider) {
    this.tmdbApiProvider = tmdbApiProvider;
    this.tmdbApiKeyProvider = tmdbApiKeyProvider;
    this.inAppYouTubeExtractorProvider = inAppYouTubeExtractorProvider;
  }

  @Override
  public TrailerService get() {
    // Providers are resolved left to right in constructor parameter order, and nothing here caches
    // the resulting service.
    return newInstance(tmdbApiProvider.get(), tmdbApiKeyProvider.get(), inAppYouTubeExtractorProvider.get());
  }

  public static TrailerService_Factory create(Provider<TmdbApi> tmdbApiProvider,
      Provider<TmdbApiKeyProvider> tmdbApiKeyProvider,
      Provider<InAppYouTubeExtractor> inAppYouTubeExtractorProvider) {
    return new TrailerService_Factory(tmdbApiProvider, tmdbApiKeyProvider, inAppYouTubeExtractorProvider);
  }

  public static TrailerService newInstance(TmdbApi tmdbApi, TmdbApiKeyProvider tmdbApiKeyProvider,
      InAppYouTubeExtractor inAppYouTubeExtractor) {
    return new TrailerService(tmdbApi, tmdbApiKeyProvider, inAppYouTubeExtractor);
  }
}
