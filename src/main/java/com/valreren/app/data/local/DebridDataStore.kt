/*
 * Declares a Context extension that lazily provides one Preferences DataStore saved under the name
 * debrid_settings.
 */
package com.valreren.app.data.local

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.debridDataStore: DataStore<Preferences> by preferencesDataStore(name = "debrid_settings")
