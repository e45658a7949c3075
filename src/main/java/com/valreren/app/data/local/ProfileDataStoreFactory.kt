/*
 * Per-profile stores such as AddonPreferences call this with the active profile id. The store map
 * lives as long as this singleton.
 */
package com.valreren.app.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One preferences DataStore per profile; DataStore allows one instance per file, so each is kept.
 */
@Singleton
class ProfileDataStoreFactory @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    private val stores = ConcurrentHashMap<Int, DataStore<Preferences>>()

    /**
     * Profile 3 maps to the file profile_3 in the DataStore directory, and a later call with 3
     * returns the same instance.
     */
    fun create(profileId: Int): DataStore<Preferences> = stores.getOrPut(profileId) {
        PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("profile_$profileId") }
    }
}
