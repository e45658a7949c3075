/*
 * Builds TraktSyncManager objects for Dagger from the Trakt API client and the watchlist and
 * watch-progress DAOs. The constructor stores one provider each, get() resolves them in parameter
 * order, and newInstance calls the manager constructor directly. TraktService_Factory in this
 * package takes a TraktSyncManager as one of its inputs.
 */
package com.valreren.app.data.trakt;

import com.valreren.app.data.local.dao.WatchProgressDao;
import com.valreren.app.data.local.dao.WatchlistDao;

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
public final class TraktSyncManager_Factory implements Factory<TraktSyncManager> {
  private final Provider<TraktApi> traktApiProvider;

  private final Provider<WatchlistDao> watchlistDaoProvider;

  private final Provider<WatchProgressDao> watchProgressDaoProvider;

  // Keeps only the providers, so no DAO or API client is created until get() runs.
  public TraktSyncManager_Factory(Provider<TraktApi> traktApiProvider,
      Provider<WatchlistDao> watchlistDaoProvider,
      Provider<WatchProgressDao> watchProgressDaoProvider) {
    this.traktApiProvider = traktApiProvider;
    this.watchlistDaoProvider = watchlistDaoProvider;
    this.watchProgressDaoProvider = watchProgressDaoProvider;
  }

  @Override
  public TraktSyncManager get() {
    // Each call yields a new manager with freshly resolved dependencies; any singleton reuse is
    // applied outside this class.
    return newInstance(traktApiProvider.get(), watchlistDaoProvider.get(), watchProgressDaoProvider.get());
  }

  public static TraktSyncManager_Factory create(Provider<TraktApi> traktApiProvider,
      Provider<WatchlistDao> watchlistDaoProvider,
      Provider<WatchProgressDao> watchProgressDaoProvider) {
    return new TraktSyncManager_Factory(traktApiProvider, watchlistDaoProvider, watchProgressDaoProvider);
  }

  public static TraktSyncManager newInstance(TraktApi traktApi, WatchlistDao watchlistDao,
      WatchProgressDao watchProgressDao) {
    return new TraktSyncManager(traktApi, watchlistDao, watchProgressDao);
  }
}
