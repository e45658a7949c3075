/*
 * Hilt-built view model holding the debrid settings data store and the debrid service.
 * DebridSettingsViewModel_HiltModules registers it for the factory.
 */
package com.valreren.app.ui.screens.settings

import androidx.lifecycle.ViewModel
import com.valreren.app.data.debrid.DebridService
import com.valreren.app.data.local.DebridSettingsDataStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DebridSettingsViewModel @Inject constructor(
    private val debridSettingsDataStore: DebridSettingsDataStore,
    private val debridService: DebridService,
) : ViewModel()
