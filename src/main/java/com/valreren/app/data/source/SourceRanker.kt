/*
 * Drops streams the device can't play and sorts the rest. Each stream becomes a Candidate that
 * holds its lowercased text, with resolution and seeders parsed once by regex. The preset picks
 * the two main sort keys and addon health breaks any remaining ties; resolveSortPreset maps a
 * stored name to a preset.
 */
package com.valreren.app.data.source

import com.valreren.app.domain.model.Stream
import javax.inject.Inject
import javax.inject.Singleton

/** How streams are ordered: by resolution first, or by seeders first. */
enum class SortPreset { QUALITY, SEEDERS }

/** The stored preset name (any case); [SortPreset.QUALITY] when absent or unknown. */
fun resolveSortPreset(stored: String?): SortPreset =
    SortPreset.entries.firstOrNull { it.name.equals(stored?.trim(), ignoreCase = true) } ?: SortPreset.QUALITY

data class SourcePreferences(
    val sort: SortPreset,
    val capabilities: DeviceCapabilities,
    val isSeries: Boolean = false,
)

data class RankedStream(val stream: Stream)

/**
 * Orders streams by the sort preset, reading resolution (2160p/4K, 1080p, 720p, 480p) and seeders
 * (👤 N) from a stream's name and description, then by its addon's health score (0.5 when
 * unknown). Streams the device can't play are dropped: 4K without a 4K display mode, HDR/Dolby
 * Vision without HDR output, HEVC/x265 without a decoder.
 */
@Singleton
class SourceRanker @Inject constructor() {
    fun rankStreams(
        streams: List<Stream>,
        addonHealth: Map<String, Float>,
        preferences: SourcePreferences,
    ): List<RankedStream> {
        val caps = preferences.capabilities
        // A stream without a resolution tag counts as 0 and always passes the 4K check; "2160p
        // HDR" needs both supports4k and supportsHdr.
        val candidates = streams.map { Candidate(it, "${it.name.orEmpty()} ${it.description.orEmpty()}".lowercase()) }
            .filter { c ->
                (c.resolution < 2160 || caps.supports4k) &&
                    (!HDR.containsMatchIn(c.text) || caps.supportsHdr) &&
                    (!HEVC.containsMatchIn(c.text) || caps.supportsHevc)
            }
        // Example: two 1080p streams with 50 seeders each are ordered by health, so a 0.9 addon
        // comes before one with nothing recorded (0.5).
        val health = compareByDescending<Candidate> { addonHealth[it.stream.addonId] ?: 0.5f }
        val order = when (preferences.sort) {
            SortPreset.QUALITY -> compareByDescending<Candidate> { it.resolution }.thenByDescending { it.seeders }
            SortPreset.SEEDERS -> compareByDescending<Candidate> { it.seeders }.thenByDescending { it.resolution }
        }
        return candidates.sortedWith(order.then(health)).map { RankedStream(it.stream) }
    }

    private class Candidate(val stream: Stream, val text: String) {
        val resolution: Int = RESOLUTION.find(text)?.groupValues?.get(1)?.let {
            // "1080p" loses its p and becomes 1080, while "4k" and "uhd" count as 2160; only the
            // first tag found counts.
            when (it) { "2160p", "4k", "uhd" -> 2160; else -> it.dropLast(1).toInt() }
        } ?: 0
        /**
         * No 👤 marker, or a count too large for Int, gives 0.
         */
        val seeders: Int = SEEDERS.find(text)?.groupValues?.get(1)?.toIntOrNull() ?: 0
    }

    private companion object {
        val RESOLUTION = Regex("""\b(2160p|4k|uhd|1080p|720p|480p)\b""")
        val SEEDERS = Regex("""👤\s*(\d+)""")
        val HDR = Regex("""\b(hdr\d*\+?|dv|dovi|dolby ?vision)\b""")
        val HEVC = Regex("""\b(hevc|x265|h\.?265)\b""")
    }
}
