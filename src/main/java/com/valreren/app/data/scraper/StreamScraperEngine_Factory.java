/*
 * Produces StreamScraperEngine instances backed by a DebridRouter obtained from a provider when
 * get() runs. Together with DebridRouter_Factory this forms a chain in which the engine needs a
 * router and the router needs a DebridService, each link resolved lazily through its provider. No
 * engine is cached inside this class.
 */
package com.valreren.app.data.scraper;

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
public final class StreamScraperEngine_Factory implements Factory<StreamScraperEngine> {
  private final Provider<DebridRouter> debridRouterProvider;

  public StreamScraperEngine_Factory(Provider<DebridRouter> debridRouterProvider) {
    this.debridRouterProvider = debridRouterProvider;
  }

  @Override
  public StreamScraperEngine get() {
    // A new router is requested here on each call unless the provider behind it caches one.
    return newInstance(debridRouterProvider.get());
  }

  public static StreamScraperEngine_Factory create(Provider<DebridRouter> debridRouterProvider) {
    return new StreamScraperEngine_Factory(debridRouterProvider);
  }

  public static StreamScraperEngine newInstance(DebridRouter debridRouter) {
    return new StreamScraperEngine(debridRouter);
  }
}
