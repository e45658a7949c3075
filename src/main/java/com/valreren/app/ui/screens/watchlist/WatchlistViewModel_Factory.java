/*
 * Builds WatchlistViewModel instances for Dagger from four providers: the watchlist DAO, the Trakt
 * service, the preferences manager, and a DebridService passed in as cacheBadgeChecker. The
 * constructor and create only store the providers. Each get() resolves all four and hands them to
 * newInstance, which invokes the view model constructor.
 */
package com.valreren.app.ui.screens.watchlist;

import com.valreren.app.data.debrid.DebridService;
import com.valreren.app.data.local.PreferencesManager;
import com.valreren.app.data.local.dao.WatchlistDao;
import com.valreren.app.data.trakt.TraktService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WatchlistViewModel_Factory implements Factory<WatchlistViewModel> {
  private final Provider<WatchlistDao> watchlistDaoProvider;

  private final Provider<TraktService> traktServiceProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<DebridService> cacheBadgeCheckerProvider;

  public WatchlistViewModel_Factory(Provider<WatchlistDao> watchlistDaoProvider,
      Provider<TraktService> traktServiceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<DebridService> cacheBadgeCheckerProvider) {
    this.watchlistDaoProvider = watchlistDaoProvider;
    this.traktServiceProvider = traktServiceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.cacheBadgeCheckerProvider = cacheBadgeCheckerProvider;
  }

  @Override
  public WatchlistViewModel get() {
    // Arguments are resolved in the order of newInstance's parameter list, and that order must
    // match it. All four types differ, so no provider can be silently swapped for another of the
    // same type.
    return newInstance(watchlistDaoProvider.get(), traktServiceProvider.get(), preferencesManagerProvider.get(), cacheBadgeCheckerProvider.get());
  }

  public static WatchlistViewModel_Factory create(Provider<WatchlistDao> watchlistDaoProvider,
      Provider<TraktService> traktServiceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<DebridService> cacheBadgeCheckerProvider) {
    return new WatchlistViewModel_Factory(watchlistDaoProvider, traktServiceProvider, preferencesManagerProvider, cacheBadgeCheckerProvider);
  }

  public static WatchlistViewModel newInstance(WatchlistDao watchlistDao,
      TraktService traktService, PreferencesManager preferencesManager,
      DebridService cacheBadgeChecker) {
    // Creates a new view model on every call with no caching. Any sharing of the services is left
    // to the scoping of their own providers.
    return new WatchlistViewModel(watchlistDao, traktService, preferencesManager, cacheBadgeChecker);
  }
}
