/*
 * View model for the search screen. Hilt builds it through its @Inject constructor, with the addon
 * repository, profile DAO and preferences manager kept as private properties.
 */
package com.valreren.app.ui.screens.search

import androidx.lifecycle.ViewModel
import com.valreren.app.data.addon.AddonRepository
import com.valreren.app.data.local.PreferencesManager
import com.valreren.app.data.local.dao.ProfileDao
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val addonRepository: AddonRepository,
    private val profileDao: ProfileDao,
    private val preferencesManager: PreferencesManager,
) : ViewModel()
