/*
 * Turns each Preferences snapshot into DebridSettings by reading the JSON string under the store's
 * settings key, parsing it with the store's Gson, and passing the result to the downstream
 * collector.
 */
package com.valreren.app.data.local

import androidx.datastore.preferences.core.Preferences

import com.valreren.app.domain.model.DebridSettings

import kotlinx.coroutines.flow.FlowCollector

class DebridSettingsCollector(private val downstream: FlowCollector<DebridSettings>, private val store: DebridSettingsDataStore) : FlowCollector<Preferences> {
    override suspend fun emit(preferences: Preferences) {
        val json = preferences[store.settingsKey]
        // Defaults are used when nothing is stored or the stored JSON fails to parse
        val settings = if (json != null) {
            runCatching {
                store.gson.fromJson(json, DebridSettings::class.java)
            }.getOrDefault(DebridSettings())
        } else DebridSettings()
        // One value is emitted for every upstream snapshot, even when it equals the previous
        // settings.
        downstream.emit(settings)
    }
}
