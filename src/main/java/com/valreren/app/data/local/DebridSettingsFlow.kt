/*
 * Adapts a Preferences flow into a DebridSettings flow by wrapping each downstream collector in a
 * DebridSettingsCollector.
 */
package com.valreren.app.data.local

import androidx.datastore.preferences.core.Preferences

import com.valreren.app.domain.model.DebridSettings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DebridSettingsFlow(private val upstream: Flow<Preferences>, private val store: DebridSettingsDataStore) : Flow<DebridSettings> {
    override suspend fun collect(collector: FlowCollector<DebridSettings>) {
        // Every collect call starts its own upstream collection, and no mapped value is cached
        // between collectors.
        upstream.collect(DebridSettingsCollector(collector, store))
    }
}
