/*
 * View model built by Hilt with the preferences manager as its only dependency, obtained through
 * Hilt's ViewModel factory.
 */
package com.valreren.app.ui.screens.addons

import androidx.lifecycle.ViewModel
import com.valreren.app.data.local.PreferencesManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CatalogOrderViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
) : ViewModel()
