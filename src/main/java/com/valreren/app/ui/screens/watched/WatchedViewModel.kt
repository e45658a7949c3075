/*
 * Hilt-built view model holding the watched repository and the preferences manager. The start test
 * expects it among the 24 view model map entries.
 */
package com.valreren.app.ui.screens.watched

import androidx.lifecycle.ViewModel
import com.valreren.app.data.local.PreferencesManager
import com.valreren.app.data.watched.WatchedRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WatchedViewModel @Inject constructor(
    private val watchedRepository: WatchedRepository,
    private val preferencesManager: PreferencesManager,
) : ViewModel()
