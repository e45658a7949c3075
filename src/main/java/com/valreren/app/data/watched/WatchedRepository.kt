/*
 * A singleton holding the watched and watch-progress DAOs; it declares no methods of its own.
 */
package com.valreren.app.data.watched

import com.valreren.app.data.local.dao.WatchProgressDao
import com.valreren.app.data.local.dao.WatchedDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WatchedRepository @Inject constructor(
    private val watchedDao: WatchedDao,
    private val watchProgressDao: WatchProgressDao,
)
