/*
 * Declares the home-screen ViewModel as an injected constructor only, holding addon, TMDB and
 * Trakt catalog repositories, the Trakt service, the watch-progress, profile and watched DAOs,
 * preferences, the profile manager, the Application and its SavedStateHandle.
 */
package com.valreren.app.ui.screens.home

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.valreren.app.core.profile.ProfileManager
import com.valreren.app.data.addon.AddonRepository
import com.valreren.app.data.catalog.TraktCatalogRepository
import com.valreren.app.data.local.PreferencesManager
import com.valreren.app.data.local.dao.ProfileDao
import com.valreren.app.data.local.dao.WatchProgressDao
import com.valreren.app.data.local.dao.WatchedDao
import com.valreren.app.data.tmdb.TmdbCatalogRepository
import com.valreren.app.data.trakt.TraktService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt binds Application by default, so that parameter needs no module; holding it cannot pin an
 * Activity, since the Application outlives every ViewModel.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val addonRepository: AddonRepository,
    private val tmdbCatalogRepository: TmdbCatalogRepository,
    private val traktCatalogRepository: TraktCatalogRepository,
    private val traktService: TraktService,
    private val watchProgressDao: WatchProgressDao,
    private val profileDao: ProfileDao,
    private val watchedDao: WatchedDao,
    private val preferencesManager: PreferencesManager,
    private val profileManager: ProfileManager,
    private val application: Application,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel()
