/*
 * Reads and writes the enabled flag for each id. Every call decodes the whole stored map, and a
 * write re-encodes that map with one entry changed.
 */
package com.valreren.app.data.addon

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.json.Json

/**
 * The enabled flag the user set for each system addon or stream provider, by id, kept as one JSON
 * map in SharedPreferences.
 */
@Singleton
class AddonRegistryRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val json: Json,
) {
    private val prefs = context.getSharedPreferences("addon_registry", Context.MODE_PRIVATE)

    /** The stored flag, or null when it was never set. */
    fun isAddonEnabled(id: String): Boolean? = enabledById()[id]

    @Synchronized
    fun setAddonEnabled(id: String, enabled: Boolean) {
        // Synchronized so two concurrent sets cannot both read the old map and drop each other's
        // entry. apply writes to disk in the background.
        prefs.edit().putString(KEY_ENABLED, json.encodeToString(enabledById() + (id to enabled))).apply()
    }

    private fun enabledById(): Map<String, Boolean> {
        val stored = prefs.getString(KEY_ENABLED, null) ?: return emptyMap()
        // Unparseable JSON reads as an empty map, so the next set stores only its own entry.
        return runCatching { json.decodeFromString<Map<String, Boolean>>(stored) }.getOrDefault(emptyMap())
    }

    companion object {
        private const val KEY_ENABLED = "enabled_by_id"
    }
}
