/*
 * Keeps the user's addon list in AddonPreferences as base URL, enabled flag and stored manifest,
 * and maps it to domain Addons for the rest of the app. Manifests are loaded through
 * StremioAddonClient from the base URL plus /manifest.json. fetchAddon only turns the outcome into
 * a NetworkResult and stores nothing, while addAddon stores what it loads. Every change goes
 * through preferences.update, which rewrites the whole list, and getInstalledAddons maps each list
 * the store emits.
 */
package com.valreren.app.data.repository

import android.content.Context
import com.valreren.app.data.addon.AddonHttpException
import com.valreren.app.data.addon.StremioAddonClient
import com.valreren.app.data.local.AddonPreferences
import com.valreren.app.data.mapper.toDomain
import com.valreren.app.domain.model.Addon
import com.valreren.app.domain.model.NetworkResult
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.net.SocketTimeoutException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.SerializationException

/**
 * The user's installed addons, kept by base URL in [AddonPreferences].
 */
@Singleton
class AddonRepositoryImpl @Inject constructor(
    private val client: StremioAddonClient,
    private val preferences: AddonPreferences,
    @ApplicationContext private val context: Context,
) {
    /**
     * Delegates entirely to AddonPreferences.migrateFromRoom and returns its result.
     */
    suspend fun ensureMigratedFromRoom() = preferences.migrateFromRoom()

    /** Installed addons in install order; an entry whose manifest was never stored is left out. */
    fun getInstalledAddons(): Flow<List<Addon>> = preferences.installedAddons().map { stored ->
        stored.mapNotNull { entry -> entry.manifest?.toDomain(entry.baseUrl)?.copy(enabled = entry.enabled) }
    }

    /**
     * Passes fresh = true, which addAddon does not, and stores nothing. Failures map by type: HTTP
     * 403 gives AuthExpired and 500 gives HttpError(500, message). SocketTimeoutException is
     * itself an IOException, so its branch must stay above the IOException one or timeouts would
     * come back as Offline.
     */
    suspend fun fetchAddon(baseUrl: String): NetworkResult<Addon> =
        client.loadManifest("$baseUrl/manifest.json", fresh = true).fold(
            onSuccess = { NetworkResult.Success(it.toDomain(baseUrl)) },
            onFailure = { e ->
                when (e) {
                    is AddonHttpException -> when (e.code) {
                        401, 403 -> NetworkResult.AuthExpired
                        429 -> NetworkResult.RateLimited
                        else -> NetworkResult.HttpError(e.code, e.message)
                    }
                    is SocketTimeoutException -> NetworkResult.Timeout
                    is IOException -> NetworkResult.Offline(e.message)
                    is SerializationException, is IllegalArgumentException -> NetworkResult.ParseError(e.message ?: "Invalid manifest")
                    else -> NetworkResult.Unknown(e.message ?: e.toString())
                }
            },
        )

    /** Stores the addon with its manifest, enabled; adding a stored base URL again replaces it. */
    suspend fun addAddon(baseUrl: String) {
        // getOrThrow rethrows the load failure to the caller, so nothing is stored when the
        // manifest cannot be loaded.
        val manifest = client.loadManifest("$baseUrl/manifest.json").getOrThrow()
        // Any entry with the same base URL is dropped before appending, so each URL appears once
        // and a re-added addon moves to the end: re-adding a to [a, b] gives [b, a].
        preferences.update { list ->
            list.filterNot { it.baseUrl == baseUrl } + AddonPreferences.StoredAddon(baseUrl, enabled = true, manifest = manifest)
        }
    }

    /**
     * Removing a base URL that is not stored leaves the list unchanged.
     */
    suspend fun removeAddon(baseUrl: String) = preferences.update { list -> list.filterNot { it.baseUrl == baseUrl } }

    /**
     * Order is kept and an unknown base URL changes nothing; a disabled entry still appears in
     * getInstalledAddons with enabled = false.
     */
    suspend fun setAddonEnabled(baseUrl: String, enabled: Boolean) = preferences.update { list ->
        list.map { if (it.baseUrl == baseUrl) it.copy(enabled = enabled) else it }
    }
}
