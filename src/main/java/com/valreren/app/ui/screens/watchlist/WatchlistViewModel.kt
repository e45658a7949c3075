/*
 * View model created by Hilt with the watchlist DAO, the Trakt service, the preferences manager
 * and the debrid service. The start test builds it from the Hilt view model map and checks its
 * type.
 */
package com.valreren.app.ui.screens.watchlist

import androidx.lifecycle.ViewModel
import com.valreren.app.data.debrid.DebridService
import com.valreren.app.data.local.PreferencesManager
import com.valreren.app.data.local.dao.WatchlistDao
import com.valreren.app.data.trakt.TraktService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WatchlistViewModel @Inject constructor(
    private val watchlistDao: WatchlistDao,
    private val traktService: TraktService,
    private val preferencesManager: PreferencesManager,
    private val debridService: DebridService,
) : ViewModel()
