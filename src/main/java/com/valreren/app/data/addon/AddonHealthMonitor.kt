/*
 * Tracks HTTP addons and grades each one by a manifest probe. trackAddon records an addon and
 * launches a probe on an IO scope. The probe times the load, turns the result into an AddonHealth,
 * and replaces that addon's entry in healthSnapshots. untrackAddon removes both the record and the
 * snapshot, and a probe that finishes afterwards is discarded. healthScoreMap and isAddonUnhealthy
 * read the latest snapshot list.
 */
package com.valreren.app.data.addon

import android.content.Context
import com.valreren.app.domain.model.AddonHealth
import com.valreren.app.domain.model.AddonInstance
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Probes the tracked HTTP addons' manifests and keeps one health snapshot per addon.
 */
@Singleton
class AddonHealthMonitor @Inject constructor(
    private val client: StremioAddonClient,
    @ApplicationContext private val context: Context,
) {
    data class AddonHealthSnapshot(val addonId: String, val health: AddonHealth)

    /**
     * The SupervisorJob keeps one failed probe from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * A concurrent map, because probes on IO threads read it while callers add and remove entries.
     */
    private val tracked = ConcurrentHashMap<String, AddonInstance>()
    private val _healthSnapshots = MutableStateFlow<List<AddonHealthSnapshot>>(emptyList())
    val healthSnapshots: StateFlow<List<AddonHealthSnapshot>> = _healthSnapshots.asStateFlow()

    fun start(addons: List<AddonInstance>) {
        addons.forEach { trackAddon(it) }
    }

    fun trackAddon(addon: AddonInstance) {
        // Disabled and non-HTTP addons are neither tracked nor probed. Tracking an id again
        // replaces the stored addon and probes it anew.
        if (!addon.isEnabled || !addon.manifestUrl.startsWith("http")) return
        tracked[addon.id] = addon
        scope.launch { probe(addon) }
    }

    fun untrackAddon(addonId: String) {
        tracked.remove(addonId)
        _healthSnapshots.update { list -> list.filterNot { it.addonId == addonId } }
    }

    private suspend fun probe(addon: AddonInstance) {
        val started = System.currentTimeMillis()
        val result = client.loadManifest(addon.manifestUrl, fresh = true)
        val latency = System.currentTimeMillis() - started
        val health = when {
            // An IOException counts as offline, and any other failure as failing.
            result.isFailure -> if (result.exceptionOrNull() is java.io.IOException) AddonHealth.OFFLINE else AddonHealth.FAILING
            // Reached only on success. A load of exactly 3,000 ms is still healthy, while 3,001 ms
            // is slow.
            latency > SLOW_MS -> AddonHealth.SLOW
            else -> AddonHealth.HEALTHY
        }
        // Skips the write when the addon was untracked during the probe, so a removed addon does
        // not reappear.
        if (tracked[addon.id] == null) return
        // update retries on contention, so concurrent probes never lose each other's entries. The
        // new entry is appended at the end.
        _healthSnapshots.update { list -> list.filterNot { it.addonId == addon.id } + AddonHealthSnapshot(addon.id, health) }
    }

    /** Addon id → score (0.0–1.0), for the probed addons only. */
    fun healthScoreMap(): Map<String, Float> = _healthSnapshots.value.associate { snapshot ->
        snapshot.addonId to when (snapshot.health) {
            AddonHealth.HEALTHY -> 1.0f
            AddonHealth.SLOW -> 0.6f
            AddonHealth.FAILING -> 0.2f
            AddonHealth.OFFLINE -> 0.0f
            AddonHealth.UNKNOWN -> 0.5f
        }
    }

    /**
     * Returns false when the addon has no snapshot yet.
     */
    fun isAddonUnhealthy(addonId: String): Boolean =
        _healthSnapshots.value.firstOrNull { it.addonId == addonId }
            ?.let { it.health == AddonHealth.OFFLINE || it.health == AddonHealth.FAILING } ?: false

    companion object {
        private const val SLOW_MS = 3_000L
    }
}
