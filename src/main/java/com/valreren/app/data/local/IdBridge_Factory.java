/*
 * Constructs IdBridge from a BridgeDao, a TmdbApi and a TmdbApiKeyProvider. The metadata records
 * no qualifier, so all three are the unqualified bindings. get() resolves each provider and passes
 * the results to newInstance, which calls the constructor in the same order. The factory holds
 * only the three providers, so it builds a new bridge on each get().
 */
package com.valreren.app.data.local;

import com.valreren.app.data.local.dao.BridgeDao;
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
    "KotlinInternal",
    "KotlinInternalInJava",
    "nullness:initialization.field.uninitialized"
})
public final class IdBridge_Factory implements Factory<IdBridge> {
  private final Provider<BridgeDao> bridgeDaoProvider;

  private final Provider<TmdbApi> tmdbApiProvider;

  private final Provider<TmdbApiKeyProvider> apiKeyProvider;

  public IdBridge_Factory(Provider<BridgeDao> bridgeDaoProvider, Provider<TmdbApi> tmdbApiProvider,
      Provider<TmdbApiKeyProvider> apiKeyProvider) {
    this.bridgeDaoProvider = bridgeDaoProvider;
    this.tmdbApiProvider = tmdbApiProvider;
    this.apiKeyProvider = apiKeyProvider;
  }

  @Override
  public IdBridge get() {
    // The DAO is resolved first, then the API, then the key provider. Resolving the DAO can in
    // turn trigger creation of the database it comes from.
    return newInstance(bridgeDaoProvider.get(), tmdbApiProvider.get(), apiKeyProvider.get());
  }

  public static IdBridge_Factory create(Provider<BridgeDao> bridgeDaoProvider,
      Provider<TmdbApi> tmdbApiProvider, Provider<TmdbApiKeyProvider> apiKeyProvider) {
    return new IdBridge_Factory(bridgeDaoProvider, tmdbApiProvider, apiKeyProvider);
  }

  public static IdBridge newInstance(BridgeDao bridgeDao, TmdbApi tmdbApi,
      TmdbApiKeyProvider apiKeyProvider) {
    // Plain construction. Argument positions must match the constructor's DAO, API, key-provider
    // order.
    return new IdBridge(bridgeDao, tmdbApi, apiKeyProvider);
  }
}
