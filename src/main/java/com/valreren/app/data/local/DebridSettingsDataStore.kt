/*
 * Builds the settings flow once, at construction, from the debridDataStore's data and this
 * instance. gson and settingsKey are internal, so module code such as DebridSettingsFlow can reach
 * them.
 */
package com.valreren.app.data.local

import android.content.Context

import androidx.datastore.preferences.core.stringPreferencesKey

import com.google.gson.Gson
import com.valreren.app.domain.model.DebridSettings

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

/**
 * Debrid settings, kept as one JSON string in the debrid_settings DataStore.
 */
@Singleton
class DebridSettingsDataStore @Inject constructor(
    @ApplicationContext private val context: Context
) {
    internal val gson = Gson()
    internal val settingsKey = stringPreferencesKey("debrid_settings_json")

    val settings: Flow<DebridSettings> = DebridSettingsFlow(context.debridDataStore.data, this)
}
