/*
 * View model built by Hilt with the addon repository, the health monitor and the URL API client.
 * It also holds the application context, which, unlike an activity context, outlives the screen.
 */
package com.valreren.app.ui.screens.addons

import android.content.Context
import androidx.lifecycle.ViewModel
import com.valreren.app.data.addon.AddonHealthMonitor
import com.valreren.app.data.addon.AddonRepository
import com.valreren.app.data.addon.cloud.AddonUrlApiClient
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Obtain it through Hilt's ViewModel factory; AddonsViewModel_HiltModules registers it there.
 */
@HiltViewModel
class AddonsViewModel @Inject constructor(
    private val addonRepository: AddonRepository,
    private val addonHealthMonitor: AddonHealthMonitor,
    private val addonUrlApiClient: AddonUrlApiClient,
    @ApplicationContext private val context: Context,
) : ViewModel()
