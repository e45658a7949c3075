/*
 * Finds addons whose remote manifest has changed. fetchLatest bypasses the manifest cache and
 * turns any failure, HTTP or parsing, into null. checkForUpdates fetches, one after another, each
 * addon whose URL starts with http and that has a stored manifest. It keeps those whose version
 * differs in any way, newer or not, and leaves out failed fetches.
 */
package com.valreren.app.data.addon

import com.valreren.app.domain.model.AddonInstance
import com.valreren.app.domain.model.AddonManifest
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.json.Json

/**
 * Fetches addon manifests to find those whose version has changed.
 */
@Singleton
class ManifestUpdateManager @Inject constructor(
    private val client: StremioAddonClient,
    private val json: Json,
) {
    suspend fun fetchLatest(manifestUrl: String): AddonManifest? = client.loadManifest(manifestUrl, fresh = true).getOrNull()

    /** The addons (by id) whose manifest now names another version. */
    suspend fun checkForUpdates(addons: List<AddonInstance>): Map<String, AddonManifest> =
        addons.filter { it.manifestUrl.startsWith("http") && it.manifest != null }.mapNotNull { addon ->
            fetchLatest(addon.manifestUrl)?.takeIf { it.version != addon.manifest?.version }?.let { addon.id to it }
        }.toMap()
}
