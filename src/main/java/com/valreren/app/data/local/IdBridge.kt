/*
 * Cache-then-fetch lookup of a TMDB id's IMDb id, backed by BridgeDao and TmdbApi.
 */
package com.valreren.app.data.local

import com.valreren.app.data.local.dao.BridgeDao
import com.valreren.app.data.local.entity.BridgeEntry
import com.valreren.app.data.tmdb.TmdbApi
import com.valreren.app.data.tmdb.TmdbApiKeyProvider
import com.valreren.app.data.tmdb.tmdbMediaType

import javax.inject.Inject
import javax.inject.Singleton

/**
 * TMDB id → IMDb id, cached in `id_bridge`. A cached entry answers without a request; on a miss
 * TMDB's external ids are asked once and the answer is stored. Without a key or an IMDb id the
 * entry carries a blank [BridgeEntry.imdbId] (and the TMDB forms) and is not stored.
 */
@Singleton
class IdBridge @Inject constructor(
    private val bridgeDao: BridgeDao,
    private val tmdbApi: TmdbApi,
    private val apiKeyProvider: TmdbApiKeyProvider
) {
    suspend fun resolve(tmdbId: Int, type: String): BridgeEntry {
        // Lookup is by tmdbId only; type is not consulted on a hit.
        bridgeDao.getByTmdbId(tmdbId)?.let { return it }
        // A type that tmdbMediaType does not recognise is treated as a movie.
        val mediaType = tmdbMediaType(type) ?: "movie"
        // With no API key, no request is made. A blank IMDb id from TMDB counts the same as none.
        val imdbId = if (apiKeyProvider.getApiKey() == null) null
        else tmdbApi.getExternalIds(mediaType, tmdbId).imdbId?.takeIf { it.isNotBlank() }
        val entry = BridgeEntry(
            tmdbId = tmdbId,
            imdbId = imdbId.orEmpty(),
            tmdbPrefixed = "tmdb:$tmdbId",
            tmdbUnderscored = "tmdb_$tmdbId",
            mediaType = mediaType,
            lastUpdated = System.currentTimeMillis()
        )
        // Only entries with an IMDb id are stored, so a miss is asked again on the next call.
        if (imdbId != null) bridgeDao.insert(entry)
        return entry
    }
}
