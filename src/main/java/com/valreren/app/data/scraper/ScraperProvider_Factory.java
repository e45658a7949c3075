/*
 * Creates a ScraperProvider from two engines, a StreamScraperEngine and an
 * EmbeddedTorrentScraperEngine. Both providers are captured by the constructor and read only in
 * get(). get() resolves the stream engine first and the embedded engine second, then hands them to
 * newInstance in that order. Each get() call yields a new ScraperProvider, because the Singleton
 * scope recorded in the metadata is not enforced inside this class.
 */
package com.valreren.app.data.scraper;

import com.valreren.app.data.scraper.embedded.EmbeddedTorrentScraperEngine;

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
public final class ScraperProvider_Factory implements Factory<ScraperProvider> {
  private final Provider<StreamScraperEngine> scraperEngineProvider;

  private final Provider<EmbeddedTorrentScraperEngine> embeddedEngineProvider;

  public ScraperProvider_Factory(Provider<StreamScraperEngine> scraperEngineProvider,
      Provider<EmbeddedTorrentScraperEngine> embeddedEngineProvider) {
    this.scraperEngineProvider = scraperEngineProvider;
    this.embeddedEngineProvider = embeddedEngineProvider;
  }

  @Override
  public ScraperProvider get() {
    // Resolving these two providers can cascade, since both engine factories in this package take
    // a DebridRouter, and the embedded one also needs a resolver and four search providers.
    return newInstance(scraperEngineProvider.get(), embeddedEngineProvider.get());
  }

  public static ScraperProvider_Factory create(
      Provider<StreamScraperEngine> scraperEngineProvider,
      Provider<EmbeddedTorrentScraperEngine> embeddedEngineProvider) {
    return new ScraperProvider_Factory(scraperEngineProvider, embeddedEngineProvider);
  }

  // The argument order matches ScraperProvider's constructor, stream engine first and embedded
  // engine second.
  public static ScraperProvider newInstance(StreamScraperEngine scraperEngine,
      EmbeddedTorrentScraperEngine embeddedEngine) {
    return new ScraperProvider(scraperEngine, embeddedEngine);
  }
}
