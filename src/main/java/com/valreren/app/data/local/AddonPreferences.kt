/*
 * Keeps each profile's addon list as one JSON string in that profile's DataStore. Every call looks
 * up the active profile anew, so a profile switch changes which list later calls see.
 * migrateFromRoom copies non-system rows from the addons table into that list.
 */
package com.valreren.app.data.local

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.valreren.app.core.profile.ProfileManager
import com.valreren.app.data.local.dao.AddonDao
import com.valreren.app.domain.model.AddonManifest
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The user's installed addons, per profile, in install order, each with its manifest.
 */
@Singleton
class AddonPreferences @Inject constructor(
    private val factory: ProfileDataStoreFactory,
    private val profileManager: ProfileManager,
    private val addonDao: AddonDao,
) {
    @Serializable
    data class StoredAddon(val baseUrl: String, val enabled: Boolean = true, val manifest: AddonManifest? = null)

    private val json = Json { ignoreUnknownKeys = true }
    private val serializer = ListSerializer(StoredAddon.serializer())
    private val addonsKey = stringPreferencesKey("user_addons")
    private val migratedKey = booleanPreferencesKey("user_addons_migrated_from_room")

    private suspend fun store() = factory.create(profileManager.activeProfileId())

    /**
     * A missing key and unparsable JSON both read as an empty list, so the next update overwrites
     * a corrupt value.
     */
    private fun decode(raw: String?): List<StoredAddon> =
        raw?.let { runCatching { json.decodeFromString(serializer, it) }.getOrNull() }.orEmpty()

    /**
     * The profile is fixed when collection starts, not when this is called.
     */
    fun installedAddons(): Flow<List<StoredAddon>> = flow { emitAll(store().data.map { decode(it[addonsKey]) }) }

    suspend fun update(transform: (List<StoredAddon>) -> List<StoredAddon>) {
        // Reading and writing in one edit lets DataStore apply concurrent updates in turn without
        // losing any.
        store().edit { it[addonsKey] = json.encodeToString(serializer, transform(decode(it[addonsKey]))) }
    }

    /** Once per profile: the user addons the addons table still holds join the profile's list. */
    suspend fun migrateFromRoom() {
        val store = store()
        if (store.data.first()[migratedKey] == true) return
        // A manifestUrl of x/a/manifest.json becomes the base URL x/a. An unparsable manifest
        // becomes null instead of failing the copy.
        val legacy = addonDao.getByKind(isSystem = false).map { entity ->
            StoredAddon(
                baseUrl = entity.manifestUrl.removeSuffix("/manifest.json").trimEnd('/'),
                enabled = entity.isEnabled,
                manifest = entity.manifestJson?.let { runCatching { json.decodeFromString(AddonManifest.serializer(), it) }.getOrNull() },
            )
        }
        store.edit { prefs ->
            val current = decode(prefs[addonsKey])
            // Base URLs already listed keep their entries, and legacy duplicates are dropped. The
            // flag is written in the same edit, so the copy and the flag land together.
            prefs[addonsKey] = json.encodeToString(serializer, current + legacy.filter { l -> current.none { it.baseUrl == l.baseUrl } })
            prefs[migratedKey] = true
        }
    }
}
