/*
 * View model for the TV shows screen, built by Hilt from the TMDB catalog repository, the addon
 * repository, the profile and watched DAOs, and the preferences manager. The start test's map
 * lookups rely on its registration in TvShowsViewModel_HiltModules.
 */
package com.valreren.app.ui.screens.tvshows

import androidx.lifecycle.ViewModel
import com.valreren.app.data.addon.AddonRepository
import com.valreren.app.data.local.PreferencesManager
import com.valreren.app.data.local.dao.ProfileDao
import com.valreren.app.data.local.dao.WatchedDao
import com.valreren.app.data.tmdb.TmdbCatalogRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TvShowsViewModel @Inject constructor(
    private val tmdbCatalogRepository: TmdbCatalogRepository,
    private val addonRepository: AddonRepository,
    private val profileDao: ProfileDao,
    private val preferencesManager: PreferencesManager,
    private val watchedDao: WatchedDao,
) : ViewModel()
