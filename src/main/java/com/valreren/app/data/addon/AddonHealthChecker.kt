/*
 * Probes each enabled addon whose manifest URL starts with "http", which includes https, and maps
 * its id to whether the manifest loaded.
 */
package com.valreren.app.data.addon

import android.util.Log
import com.valreren.app.domain.model.AddonInstance
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One pass over the HTTP addons: can each one's manifest still be loaded?
 */
@Singleton
class AddonHealthChecker @Inject constructor(
    private val client: StremioAddonClient,
) {
    /**
     * Loads run one after another. Disabled and non-HTTP addons are left out of the map, and when
     * an id repeats the last result wins.
     */
    suspend fun checkAll(addons: List<AddonInstance>): Map<String, Boolean> =
        addons.filter { it.isEnabled && it.manifestUrl.startsWith("http") }.associate { addon ->
            val ok = client.loadManifest(addon.manifestUrl, fresh = true).isSuccess
            if (!ok) Log.w(TAG, "Addon ${addon.id} did not answer its manifest")
            addon.id to ok
        }

    companion object {
        private const val TAG = "AddonHealthChecker"
    }
}
