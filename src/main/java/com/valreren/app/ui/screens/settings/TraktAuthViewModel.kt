/*
 * View model that Hilt creates with the Trakt service and the preferences manager.
 * TraktAuthViewModel_HiltModules puts it in the view model maps.
 */
package com.valreren.app.ui.screens.settings

import androidx.lifecycle.ViewModel
import com.valreren.app.data.local.PreferencesManager
import com.valreren.app.data.trakt.TraktService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TraktAuthViewModel @Inject constructor(
    private val traktService: TraktService,
    private val preferencesManager: PreferencesManager,
) : ViewModel()
