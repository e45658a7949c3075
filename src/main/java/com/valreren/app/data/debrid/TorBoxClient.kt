/*
 * Resolves a magnet through TorBox in two requests, the second needing the torrent id returned by
 * the first. Any failure logs a warning and returns null.
 */
package com.valreren.app.data.debrid

import android.util.Log
import com.valreren.app.domain.model.DebridProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TorBoxClient @Inject constructor(
    private val api: TorBoxApi,
    private val tokenStorage: DebridTokenStorage,
) {
    /**
     * Adds the magnet and requests its download link. Null when no token is stored or either
     * answer is not a success.
     */
    suspend fun resolveMagnet(magnet: String): String? {
        val token = tokenStorage.getToken(DebridProvider.TOR_BOX) ?: return null
        return try {
            val created = api.createTorrent("Bearer $token", magnet)
            val torrentId = created.data?.torrentId
            // Both success and a torrent id are required. A success reply with no data stops here
            // rather than asking for a link with no id.
            if (!created.success || torrentId == null) {
                Log.w(TAG, "TorBox create failed: ${created.error} ${created.detail}")
                return null
            }
            // Here the token goes in the query without the Bearer prefix that the first call uses.
            val download = api.requestDownload(token, torrentId, zipLink = false)
            if (!download.success) {
                Log.w(TAG, "TorBox link failed: ${download.error} ${download.detail}")
                return null
            }
            download.data?.url
        } catch (e: Exception) {
            Log.w(TAG, "Resolve failed: ${e.message}")
            null
        }
    }

    companion object {
        private const val TAG = "TorBoxClient"
    }
}
