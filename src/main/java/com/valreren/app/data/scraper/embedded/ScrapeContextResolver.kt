/*
 * Parses the content id, looks the title up on TMDB and builds the ScrapeContext that
 * EmbeddedTorrentScraperEngine hands to its providers. The TMDB key is checked before any request,
 * and lookup failures are logged and end in null rather than throwing.
 */
package com.valreren.app.data.scraper.embedded

import android.util.Log

import com.valreren.app.data.tmdb.TmdbApi
import com.valreren.app.data.tmdb.TmdbApiKeyProvider
import com.valreren.app.data.tmdb.TmdbMediaItem
import com.valreren.app.data.tmdb.tmdbMediaType

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Turns a content id ("tt123", "tt123:1:2", "tmdb:550", "550", "tmdb:1399:1:2") into the
 * [ScrapeContext] the torrent providers search with: title and year from TMDB (found by IMDb id,
 * or the movie/show details by TMDB id). Null when nothing resolves or no TMDB key is set.
 */
@Singleton
class ScrapeContextResolver @Inject constructor(
    private val tmdbApi: TmdbApi,
    private val apiKeyProvider: TmdbApiKeyProvider
) {
    suspend fun resolve(type: String, id: String): ScrapeContext? {
        val parts = id.trim().split(':')
        // A "tmdb" prefix shifts the fields by one: "tmdb:1399:1:2" gives base 1399 and rest [1,
        // 2], and "tt123:1:2" gives base tt123 with the same rest.
        val (base, rest) = if (parts[0] == "tmdb") parts.getOrNull(1).orEmpty() to parts.drop(2)
        else parts[0] to parts.drop(1)
        // Missing or non-numeric parts become null, and a null season makes the context a movie.
        val season = rest.getOrNull(0)?.toIntOrNull()
        val episode = rest.getOrNull(1)?.toIntOrNull()
        val isImdb = base.startsWith("tt")
        // A base that is neither tt-prefixed nor numeric, such as "abc", ends here with null.
        val tmdbId = if (isImdb) null else base.toIntOrNull() ?: return null
        if (apiKeyProvider.getApiKey() == null) return null
        // tmdbMediaType's answer wins; when it is null, a season in the id picks "tv" and
        // otherwise "movie".
        val mediaType = tmdbMediaType(type) ?: if (season != null) "tv" else "movie"

        val item: TmdbMediaItem? = try {
            if (tmdbId == null) {
                val found = tmdbApi.findByImdbId(base)
                // The preferred type's first match is tried before the other type's, so an IMDb id
                // still resolves when the type disagrees.
                if (mediaType == "tv") found.tvResults.firstOrNull() ?: found.movieResults.firstOrNull()
                else found.movieResults.firstOrNull() ?: found.tvResults.firstOrNull()
            } else {
                tmdbApi.getDetails(mediaType, tmdbId)
            }
        } catch (e: Exception) {
            Log.w(TAG, "TMDB lookup failed for $type/$id", e)
            null
        }
        val title = item?.displayTitle ?: return null
        // An IMDb id taken from the input is kept; otherwise the item's own or its external one is
        // used, with a blank value counting as none.
        return ScrapeContext(
            id = id,
            imdbId = if (isImdb) base else (item.imdbId ?: item.externalIds?.imdbId)?.takeIf { it.isNotBlank() },
            title = title,
            year = item.year,
            season = season,
            episode = episode,
        )
    }

    private companion object {
        const val TAG = "ScrapeContextResolver"
    }
}
