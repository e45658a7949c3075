/*
 * Declares a ViewModel that Hilt constructs with its SavedStateHandle, the addon repository, the
 * source ranker and the preferences manager, keeping each as a private property; it declares no
 * further state or functions.
 */
package com.valreren.app.ui.screens.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.valreren.app.data.addon.AddonRepository
import com.valreren.app.data.local.PreferencesManager
import com.valreren.app.data.source.SourceRanker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AllSourcesViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val addonRepository: AddonRepository,
    private val sourceRanker: SourceRanker,
    private val preferencesManager: PreferencesManager,
) : ViewModel()
