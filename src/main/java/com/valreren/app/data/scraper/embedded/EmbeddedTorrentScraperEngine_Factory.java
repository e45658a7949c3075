/*
 * Assembles an EmbeddedTorrentScraperEngine from six collaborators: a ScrapeContextResolver, a
 * DebridRouter and four torrent search providers named Tpb, BitSearch, Nyaa and Leetx. The
 * constructor and create() only store providers, and nothing is built until get() resolves all six
 * in parameter order and passes them straight to newInstance. Every parameter has a distinct type,
 * so a misordered argument fails to compile rather than wiring the wrong collaborator. Each get()
 * builds a new engine and, through the dependency factories, new resolvers and routers too unless
 * the surrounding component caches them.
 */
package com.valreren.app.data.scraper.embedded;

import com.valreren.app.data.scraper.DebridRouter;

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
public final class EmbeddedTorrentScraperEngine_Factory implements Factory<EmbeddedTorrentScraperEngine> {
  private final Provider<ScrapeContextResolver> contextResolverProvider;

  private final Provider<DebridRouter> debridRouterProvider;

  // Each of the four search-provider factories in this package has no dependencies, so resolving
  // one of these providers just constructs an object with no further lookups.
  private final Provider<TpbTorrentProvider> tpbProvider;

  private final Provider<BitSearchTorrentProvider> bitSearchProvider;

  private final Provider<NyaaTorrentProvider> nyaaProvider;

  private final Provider<LeetxTorrentProvider> leetxProvider;

  public EmbeddedTorrentScraperEngine_Factory(
      Provider<ScrapeContextResolver> contextResolverProvider,
      Provider<DebridRouter> debridRouterProvider, Provider<TpbTorrentProvider> tpbProvider,
      Provider<BitSearchTorrentProvider> bitSearchProvider,
      Provider<NyaaTorrentProvider> nyaaProvider, Provider<LeetxTorrentProvider> leetxProvider) {
    this.contextResolverProvider = contextResolverProvider;
    this.debridRouterProvider = debridRouterProvider;
    this.tpbProvider = tpbProvider;
    this.bitSearchProvider = bitSearchProvider;
    this.nyaaProvider = nyaaProvider;
    this.leetxProvider = leetxProvider;
  }

  @Override
  public EmbeddedTorrentScraperEngine get() {
    // The resolution order is resolver, router, Tpb, BitSearch, Nyaa and then Leetx, and resolving
    // the resolver first pulls TmdbApi and its key provider through ScrapeContextResolver_Factory.
    return newInstance(contextResolverProvider.get(), debridRouterProvider.get(), tpbProvider.get(), bitSearchProvider.get(), nyaaProvider.get(), leetxProvider.get());
  }

  public static EmbeddedTorrentScraperEngine_Factory create(
      Provider<ScrapeContextResolver> contextResolverProvider,
      Provider<DebridRouter> debridRouterProvider, Provider<TpbTorrentProvider> tpbProvider,
      Provider<BitSearchTorrentProvider> bitSearchProvider,
      Provider<NyaaTorrentProvider> nyaaProvider, Provider<LeetxTorrentProvider> leetxProvider) {
    return new EmbeddedTorrentScraperEngine_Factory(contextResolverProvider, debridRouterProvider, tpbProvider, bitSearchProvider, nyaaProvider, leetxProvider);
  }

  public static EmbeddedTorrentScraperEngine newInstance(ScrapeContextResolver contextResolver,
      DebridRouter debridRouter, TpbTorrentProvider tpb, BitSearchTorrentProvider bitSearch,
      NyaaTorrentProvider nyaa, LeetxTorrentProvider leetx) {
    // The arguments line up one-to-one with the engine constructor, so adding a search provider
    // means extending the fields, both constructors, get(), create() and this call together.
    return new EmbeddedTorrentScraperEngine(contextResolver, debridRouter, tpb, bitSearch, nyaa, leetx);
  }
}
