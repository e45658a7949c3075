/*
 * Declares a ViewModel that Hilt builds with the watch-progress DAO, the Trakt service and the
 * preferences manager, stored as private properties; no other state or behavior is declared.
 */
package com.valreren.app.ui.screens.history

import androidx.lifecycle.ViewModel
import com.valreren.app.data.local.PreferencesManager
import com.valreren.app.data.local.dao.WatchProgressDao
import com.valreren.app.data.trakt.TraktService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HistoryViewModel @Inject constructor(
    private val watchProgressDao: WatchProgressDao,
    private val traktService: TraktService,
    private val preferencesManager: PreferencesManager,
) : ViewModel()
