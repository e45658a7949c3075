/*
 * Declares the details-screen ViewModel as a constructor alone: Hilt hands it addon,
 * source-ranking, Trakt, JustWatch and TMDB services, the watchlist and watch-progress DAOs,
 * profile and preference stores, IdBridge, device capabilities, trailers and its SavedStateHandle,
 * and it keeps each as a private property without further members.
 */
package com.valreren.app.ui.screens.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.valreren.app.core.profile.ProfileManager
import com.valreren.app.data.addon.AddonRepository
import com.valreren.app.data.justwatch.JustWatchRepository
import com.valreren.app.data.local.IdBridge
import com.valreren.app.data.local.PreferencesManager
import com.valreren.app.data.local.dao.WatchProgressDao
import com.valreren.app.data.local.dao.WatchlistDao
import com.valreren.app.data.source.DeviceCapabilitiesProvider
import com.valreren.app.data.source.SourceRanker
import com.valreren.app.data.tmdb.TmdbApi
import com.valreren.app.data.tmdb.TmdbApiKeyProvider
import com.valreren.app.data.tmdb.TmdbMetadataService
import com.valreren.app.data.trailer.TrailerService
import com.valreren.app.data.trakt.TraktService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Every parameter needs a binding reachable from the ViewModel component or the Hilt graph fails
 * to build, so adding a dependency means providing it there; parameter order is irrelevant to
 * Hilt.
 */
@HiltViewModel
class DetailsViewModel @Inject constructor(
    private val addonRepository: AddonRepository,
    private val justWatchRepository: JustWatchRepository,
    private val sourceRanker: SourceRanker,
    private val traktService: TraktService,
    private val watchlistDao: WatchlistDao,
    private val watchProgressDao: WatchProgressDao,
    private val profileManager: ProfileManager,
    private val preferencesManager: PreferencesManager,
    private val idBridge: IdBridge,
    private val tmdbApi: TmdbApi,
    private val tmdbApiKeyProvider: TmdbApiKeyProvider,
    private val tmdbMetadataService: TmdbMetadataService,
    private val deviceCapabilitiesProvider: DeviceCapabilitiesProvider,
    private val trailerService: TrailerService,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel()
