/*
 * A singleton that gathers the Trakt API, the auth, scrobbling and sync helpers, the local
 * watchlist and progress DAOs, and the shared TraktCredentials; it declares no methods of its own.
 */
package com.valreren.app.data.trakt

import com.valreren.app.data.local.dao.WatchProgressDao
import com.valreren.app.data.local.dao.WatchlistDao

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TraktService @Inject constructor(
    private val traktApi: TraktApi,
    private val traktAuthManager: TraktAuthManager,
    private val traktScrobbler: TraktScrobbler,
    private val traktSyncManager: TraktSyncManager,
    private val watchlistDao: WatchlistDao,
    private val watchProgressDao: WatchProgressDao,
    private val credentials: TraktModule.TraktCredentials
)
