/*
 * Hilt-built view model whose only injected dependency is the preferences manager.
 */
package com.valreren.app.ui.screens.settings

import androidx.lifecycle.ViewModel
import com.valreren.app.data.local.PreferencesManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
) : ViewModel()
