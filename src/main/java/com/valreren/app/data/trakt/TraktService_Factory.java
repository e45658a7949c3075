/*
 * Builds TraktService objects for Dagger from seven dependencies: the Trakt API client, the auth
 * manager, the scrobbler, the sync manager, the watchlist and watch-progress DAOs, and the Trakt
 * credentials. The auth manager, scrobbler and sync manager also take a TraktApi in their own
 * factories, so whether all four share one API instance depends on how that binding is scoped.
 * Providers are stored in the constructor and resolved only in get().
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
public final class TraktService_Factory implements Factory<TraktService> {
  private final Provider<TraktApi> traktApiProvider;

  private final Provider<TraktAuthManager> traktAuthManagerProvider;

  private final Provider<TraktScrobbler> traktScrobblerProvider;

  private final Provider<TraktSyncManager> traktSyncManagerProvider;

  private final Provider<WatchlistDao> watchlistDaoProvider;

  private final Provider<WatchProgressDao> watchProgressDaoProvider;

  private final Provider<TraktModule.TraktCredentials> credentialsProvider;

  // Stores the seven providers in the same order as the service constructor's parameters; nothing
  // is resolved here.
  public TraktService_Factory(Provider<TraktApi> traktApiProvider,
      Provider<TraktAuthManager> traktAuthManagerProvider,
      Provider<TraktScrobbler> traktScrobblerProvider,
      Provider<TraktSyncManager> traktSyncManagerProvider,
      Provider<WatchlistDao> watchlistDaoProvider,
      Provider<WatchProgressDao> watchProgressDaoProvider,
      Provider<TraktModule.TraktCredentials> credentialsProvider) {
    this.traktApiProvider = traktApiProvider;
    this.traktAuthManagerProvider = traktAuthManagerProvider;
    this.traktScrobblerProvider = traktScrobblerProvider;
    this.traktSyncManagerProvider = traktSyncManagerProvider;
    this.watchlistDaoProvider = watchlistDaoProvider;
    this.watchProgressDaoProvider = watchProgressDaoProvider;
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public TraktService get() {
    // Java evaluates the arguments left to right, so the auth manager is obtained before the
    // scrobbler and sync manager, and the credentials come last. A provider that throws stops the
    // call before the service is built.
    return newInstance(traktApiProvider.get(), traktAuthManagerProvider.get(), traktScrobblerProvider.get(), traktSyncManagerProvider.get(), watchlistDaoProvider.get(), watchProgressDaoProvider.get(), credentialsProvider.get());
  }

  public static TraktService_Factory create(Provider<TraktApi> traktApiProvider,
      Provider<TraktAuthManager> traktAuthManagerProvider,
      Provider<TraktScrobbler> traktScrobblerProvider,
      Provider<TraktSyncManager> traktSyncManagerProvider,
      Provider<WatchlistDao> watchlistDaoProvider,
      Provider<WatchProgressDao> watchProgressDaoProvider,
      Provider<TraktModule.TraktCredentials> credentialsProvider) {
    return new TraktService_Factory(traktApiProvider, traktAuthManagerProvider, traktScrobblerProvider, traktSyncManagerProvider, watchlistDaoProvider, watchProgressDaoProvider, credentialsProvider);
  }

  public static TraktService newInstance(TraktApi traktApi, TraktAuthManager traktAuthManager,
      TraktScrobbler traktScrobbler, TraktSyncManager traktSyncManager,
      WatchlistDao watchlistDao, WatchProgressDao watchProgressDao,
      TraktModule.TraktCredentials credentials) {
    return new TraktService(traktApi, traktAuthManager, traktScrobbler, traktSyncManager, watchlistDao, watchProgressDao, credentials);
  }
}
