package com.valreren.app.data.provider.embed

import android.util.Log
import com.valreren.app.data.provider.ProviderMetadata
import com.valreren.app.data.provider.StreamProvider
import com.valreren.app.domain.model.Stream
import com.valreren.app.domain.model.StreamBehaviorHints
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Generates embedded iframe/webview stream entries from free embed source URLs.
 *
 * No network calls are made; the URLs are built from the parsed IDs only.
 * An unparseable ID yields an empty list.
 *
 * Free embed sources supported:
 *  - MultiEmbed (multiembed.mov) — TMDB
 *  - VidSrc (vidsrc.to) — IMDb
 *  - 2Embed (2embed.cc) — IMDb
 *  - EmbedSu (embed.su) — IMDb
 *  - VidBinge (vidbinge.dev) — IMDb
 *
 * Each returned [Stream] carries its embed URL in [Stream.description],
 * prefixed with `embed://`, which [extractEmbedUrl] strips again.
 */
@Singleton
class EmbeddedEmbedSourceProvider @Inject constructor() : StreamProvider {

    companion object {
        private const val TAG = "EmbeddedEmbedSource"
        private const val EMBED_URL_PREFIX = "embed://"
    }

    /**
     * Parsed IMDb/TMDB info from our composite IDs.
     * Handles formats like:
     *   - "tt1234567"           → IMDb movie
     *   - "tt1234567:1:5"       → IMDb series S1E5
     *   - "12345"               → raw TMDB movie ID
     *   - "tmdb:12345:1:5"      → TMDB series S1E5
     */
    private data class ParsedIds(
        val imdbId: String?,
        val tmdbId: Int?,
        val season: Int?,
        val episode: Int?,
    )

    override val metadata = ProviderMetadata(
        id = "embed-sources",
        name = "Free Embed Sources",
        baseUrl = "",
        supportedServices = emptyList(),
        supportedResources = listOf("stream"),
        priority = 10,
    )

    override suspend fun isAvailable(): Boolean = true

    override suspend fun getStreams(type: String, id: String): Result<List<Stream>> {
        // An unparseable ID is reported as success with an empty list, not as a failure.
        val parsed = parseIds(type, id) ?: run {
            Log.d(TAG, "Unparseable ID for $type/$id")
            return Result.success(emptyList())
        }

        // A parsed ID sets exactly one of imdbId or tmdbId, so the result holds either one
        // MultiEmbed stream or the four IMDb-based streams, in the order added here.
        val streams = mutableListOf<Stream>()
        val imdb = parsed.imdbId
        val tmdb = parsed.tmdbId
        // A parsed season marks the ID as a series even when type says "movie".
        val isSeries = type == "series" || type == "tv" || parsed.season != null

        // MultiEmbed (TMDB)
        if (tmdb != null) {
            // A series missing either season or episode falls back to the movie-form URL.
            val url = if (isSeries && parsed.season != null && parsed.episode != null) {
                "https://multiembed.mov/?video_id=$tmdb&tmdb=1&s=${parsed.season}&e=${parsed.episode}"
            } else {
                "https://multiembed.mov/?video_id=$tmdb&tmdb=1"
            }
            streams += embedStream(url, "[EMBED] MultiEmbed 1080p", "MultiEmbed")
        }

        // The season/episode suffix of the IMDb-based URLs is added only when both numbers parsed;
        // otherwise the URL has just the type and IMDb ID.
        val suffix = if (isSeries && parsed.season != null && parsed.episode != null) {
            "?s=${parsed.season}&e=${parsed.episode}"
        } else ""
        val mediaType = if (isSeries) "tv" else "movie"

        // VidSrc
        if (imdb != null) {
            streams += embedStream("https://vidsrc.to/embed/$mediaType/$imdb$suffix", "[EMBED] VidSrc 1080p", "VidSrc")
        }

        // 2Embed
        if (imdb != null) {
            streams += embedStream("https://www.2embed.cc/embed/$imdb$suffix", "[EMBED] 2Embed 720p", "2Embed")
        }

        // EmbedSu
        if (imdb != null) {
            streams += embedStream("https://embed.su/embed/$mediaType/$imdb$suffix", "[EMBED] EmbedSu 720p", "EmbedSu")
        }

        // VidBinge
        if (imdb != null) {
            streams += embedStream("https://vidbinge.dev/embed/$mediaType/$imdb$suffix", "[EMBED] VidBinge 720p", "VidBinge")
        }

        Log.d(TAG, "Generated ${streams.size} embed sources for $type/$id")
        return Result.success(streams)
    }

    // ------------------------------------------------------------------
    // ID parsing
    // ------------------------------------------------------------------

    private fun parseIds(type: String, rawId: String): ParsedIds? {
        if (rawId.isBlank()) return null

        // Split potential ":season:episode" suffix after any "tmdb:" prefix
        val parts = rawId.removePrefix("tmdb:").split(":")
        val base = parts[0].trim()
        // A missing or non-numeric part gives null, e.g. "tt1234567:1:5" gives s=1, e=5, while
        // "tt1234567:x" gives s=null.
        val s = parts.getOrNull(1)?.toIntOrNull()
        val e = parts.getOrNull(2)?.toIntOrNull()

        return when {
            // "tmdb:12345" or "tmdb:12345:1:5"
            rawId.startsWith("tmdb:") -> {
                ParsedIds(imdbId = null, tmdbId = base.toIntOrNull(), season = s, episode = e)
            }
            // "tt1234567" or "tt1234567:1:5"
            base.startsWith("tt") -> {
                ParsedIds(imdbId = base, tmdbId = null, season = s, episode = e)
            }
            // Raw numeric — assume TMDB movie ID
            base.toIntOrNull() != null -> {
                ParsedIds(imdbId = null, tmdbId = base.toIntOrNull(), season = s, episode = e)
            }
            else -> null
        }
    }

    // ------------------------------------------------------------------
    // Stream builder
    // ------------------------------------------------------------------

    private fun embedStream(url: String, name: String, addonName: String): Stream {
        // Prefix with embed:// so extractEmbedUrl can detect it
        val wrapped = "$EMBED_URL_PREFIX$url"
        return Stream(
            name = name,
            description = wrapped,
            addonName = addonName,
            addonId = metadata.id,
            isWebReady = false,
            behaviorHints = StreamBehaviorHints(notWebReady = true),
        )
    }

    /**
     * Extracts the raw embed URL from a stream produced by this provider.
     * Returns null if this stream was not generated by [EmbeddedEmbedSourceProvider].
     */
    fun extractEmbedUrl(stream: Stream): String? {
        val desc = stream.description ?: return null
        return if (desc.startsWith(EMBED_URL_PREFIX)) {
            desc.removePrefix(EMBED_URL_PREFIX)
        } else {
            null
        }
    }
}
