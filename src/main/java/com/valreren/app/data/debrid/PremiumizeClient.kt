/*
 * Resolves a magnet through one Premiumize call. It reads the stored token first and turns every
 * failure into null plus a warning log.
 */
package com.valreren.app.data.debrid

import android.util.Log
import com.valreren.app.domain.model.DebridProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PremiumizeClient @Inject constructor(
    private val api: PremiumizeApi,
    private val tokenStorage: DebridTokenStorage,
) {
    /**
     * The direct link of the largest file Premiumize lists for the magnet. Null when no token is
     * stored, the answer is an error or it lists no file.
     */
    suspend fun resolveMagnet(magnet: String): String? {
        val token = tokenStorage.getToken(DebridProvider.PREMIUMIZE) ?: return null
        return try {
            val response = api.directDownload("Bearer $token", magnet)
            // Anything but the exact string success counts as failure, including a null status.
            if (response.status != "success") {
                Log.w(TAG, "Premiumize error: ${response.message}")
                return null
            }
            // Entries without a link are dropped before the size pick. With files of 700 and 1200
            // bytes, the link of the 1200-byte file is returned.
            val file = response.content.filter { it.link != null }.maxByOrNull { it.size }
            file?.link
        } catch (e: Exception) {
            Log.w(TAG, "Resolve failed: ${e.message}")
            null
        }
    }

    companion object {
        private const val TAG = "PremiumizeClient"
    }
}
