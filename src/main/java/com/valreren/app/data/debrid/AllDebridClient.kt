/*
 * Resolves a magnet to an unlocked link through AllDebrid in three calls: upload, status and
 * unlock. Every answer passes through successData, and any failed step ends the resolution with
 * null.
 */
package com.valreren.app.data.debrid

import android.util.Log
import com.valreren.app.domain.model.DebridProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AllDebridClient @Inject constructor(
    private val api: AllDebridApi,
    private val tokenStorage: DebridTokenStorage,
) {
    /**
     * Uploads the magnet and, once AllDebrid reports it ready, unlocks the largest file's link.
     * Null when no token is stored, the magnet is not ready or the service answers an error.
     */
    suspend fun resolveMagnet(magnet: String): String? {
        val token = tokenStorage.getToken(DebridProvider.ALL_DEBRID) ?: return null
        val auth = "Bearer $token"
        return try {
            val upload = api.uploadMagnet(auth, AGENT, magnet).successData() ?: return null
            val uploaded = upload.magnets?.firstOrNull() ?: return null
            // A magnet that is not ready returns null at once. Nothing polls, so no link comes
            // back until a later call finds it ready.
            if (!uploaded.ready) return null
            val status = api.magnetStatus(auth, AGENT, uploaded.id).successData()?.magnets ?: return null
            // Picks the largest file, counting an unknown size as 0. An empty link list gives
            // null.
            val link = status.links.maxByOrNull { it.size ?: 0L }?.link ?: return null
            api.unlockLink(auth, AGENT, link).successData()?.link?.link
        } catch (e: Exception) {
            // Exceptions from any of the three calls are logged and turned into null instead of
            // reaching the caller.
            Log.w(TAG, "Resolve failed: ${e.message}")
            null
        }
    }

    /**
     * Any status other than success logs the error code and message and yields null. A success
     * that carries no data also yields null.
     */
    private fun <T> AllDebridResponse<T>.successData(): T? {
        if (status != "success") {
            Log.w(TAG, "AllDebrid error ${error?.code}: ${error?.message}")
            return null
        }
        return data
    }

    companion object {
        private const val TAG = "AllDebridClient"
        private const val AGENT = "valreren"
    }
}
