/*
 * Hilt builds this view model through its @Inject constructor, giving it the debrid service,
 * debrid auth manager, addon repository and debrid auth API client as private properties.
 * DebridAuthViewModel_HiltModules registers it so the factory can find it.
 */
package com.valreren.app.ui.screens.settings

import androidx.lifecycle.ViewModel
import com.valreren.app.data.addon.AddonRepository
import com.valreren.app.data.addon.cloud.DebridAuthApiClient
import com.valreren.app.data.debrid.DebridAuthManager
import com.valreren.app.data.debrid.DebridService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DebridAuthViewModel @Inject constructor(
    private val debridService: DebridService,
    private val debridAuthManager: DebridAuthManager,
    private val addonRepository: AddonRepository,
    private val debridAuthApiClient: DebridAuthApiClient,
) : ViewModel()
