/*
 * Holds player-screen state for one ViewModel scope. Hilt builds it with the shared PlayerManager
 * and with the addon, debrid, ranking, fallback, orchestration, Trakt, watch-progress, preference
 * and device-capability dependencies, plus a SavedStateHandle whose values survive process
 * recreation.
 */
package com.valreren.app.player

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.valreren.app.data.addon.AddonRepository
import com.valreren.app.data.debrid.DebridService
import com.valreren.app.data.local.PreferencesManager
import com.valreren.app.data.local.dao.WatchProgressDao
import com.valreren.app.data.source.DeviceCapabilitiesProvider
import com.valreren.app.data.source.FallbackEngine
import com.valreren.app.data.source.SourceRanker
import com.valreren.app.data.trakt.TraktService
import com.valreren.app.domain.playback.PlaybackOrchestrator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Instances must come from Hilt's ViewModel factory, which also supplies the SavedStateHandle;
 * PlayerViewModel_HiltModules registers the class with that factory.
 */
@HiltViewModel
class PlayerViewModel @Inject constructor(
    private val playerManager: PlayerManager,
    private val addonRepository: AddonRepository,
    private val debridService: DebridService,
    private val sourceRanker: SourceRanker,
    private val fallbackEngine: FallbackEngine,
    private val playbackOrchestrator: PlaybackOrchestrator,
    private val traktService: TraktService,
    private val watchProgressDao: WatchProgressDao,
    private val preferencesManager: PreferencesManager,
    private val deviceCapabilitiesProvider: DeviceCapabilitiesProvider,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel()
