/*
 * Drives Real-Debrid's four-step flow for one magnet with a single bearer header, stopping with
 * null at the first step that fails.
 */
package com.valreren.app.data.debrid

import android.util.Log
import com.valreren.app.domain.model.DebridProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RealDebridClient @Inject constructor(
    private val api: RealDebridApi,
    private val tokenStorage: DebridTokenStorage,
) {
    /**
     * Adds the magnet, selects all its files and unrestricts the link of the largest one. Null
     * when no token is stored, the torrent is not downloaded (not cached) or the service fails.
     */
    suspend fun resolveMagnet(magnet: String): String? {
        val token = tokenStorage.getToken(DebridProvider.REAL_DEBRID) ?: return null
        val auth = "Bearer $token"
        return try {
            val id = api.addMagnet(auth, magnet).id
            // The value all selects every file of the torrent.
            api.selectFiles(auth, id, "all")
            val info = api.torrentInfo(auth, id)
            if (info.status != "downloaded") return null
            // Real-Debrid lists one link per selected file, in file order.
            val selected = info.files.filter { it.selected == 1 }
            // This is an index among the selected files only. With sizes 300, 900 and 500 it is 1,
            // which picks links[1]. With no selected files it is 0.
            val largest = selected.indices.maxByOrNull { selected[it].bytes } ?: 0
            // An index past the end of links falls back to the first link; an empty links list
            // returns null.
            val link = info.links.getOrNull(largest) ?: info.links.firstOrNull() ?: return null
            api.unrestrictLink(auth, link).download
        } catch (e: Exception) {
            Log.w(TAG, "Resolve failed: ${e.message}")
            null
        }
    }

    companion object {
        private const val TAG = "RealDebridClient"
    }
}
