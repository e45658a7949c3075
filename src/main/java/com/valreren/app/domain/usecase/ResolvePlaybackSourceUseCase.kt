package com.valreren.app.domain.usecase

import android.util.Log

import com.valreren.app.data.addon.AddonRepository
import com.valreren.app.data.debrid.DebridService
import com.valreren.app.data.local.PreferencesManager
import com.valreren.app.data.source.DeviceCapabilitiesProvider
import com.valreren.app.data.source.SourcePreferences
import com.valreren.app.data.source.resolveSortPreset
import com.valreren.app.data.source.SourceRanker
import com.valreren.app.domain.model.DebridProvider
import com.valreren.app.domain.model.Stream

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.first

@Singleton
class ResolvePlaybackSourceUseCase @Inject constructor(
    private val addonRepository: AddonRepository,
    private val sourceRanker: SourceRanker,
    private val debridService: DebridService,
    private val preferencesManager: PreferencesManager,
    private val deviceCapsProvider: DeviceCapabilitiesProvider
) {
    companion object {
        private const val TAG = "ResolvePlaybackSrcUC"
    }

    /**
     * resolvedProvider is null when the raw stream URL is used instead of a debrid-resolved one.
     */
    data class PlaybackSource(
        val streamUrl: String,
        val stream: Stream,
        val resolvedProvider: DebridProvider? = null
    )

    suspend operator fun invoke(
        mediaType: String,
        mediaId: String,
        isEpisode: Boolean = false
    ): PlaybackSource? {
        // 1. Fetch streams from installed addons
        val allStreams = addonRepository.getStreamsForContent(mediaType, mediaId).getOrNull() ?: emptyList()
        /**
         * A failed addon fetch is treated the same as having no streams.
         */
        if (allStreams.isEmpty()) {
            Log.d(TAG, "No streams found for $mediaType/$mediaId")
            return null
        }

        val healthMap = addonRepository.addonHealthMap()

        // 2. Rank streams using user's sort preset
        val sortPreset = resolveSortPreset(preferencesManager.getSortPreset().first())
        val caps = deviceCapsProvider.getCapabilities()

        val sourcePrefs = SourcePreferences(
            sort = sortPreset,
            capabilities = caps,
            isSeries = isEpisode
        )

        val rankedStreams = sourceRanker.rankStreams(
            streams = allStreams,
            addonHealth = healthMap,
            preferences = sourcePrefs
        )

        /**
         * This check keeps the final rankedStreams.first() in the selection below from throwing.
         */
        if (rankedStreams.isEmpty()) {
            Log.d(TAG, "All streams filtered out by ranker")
            return null
        }

        // 3. Pick the best-ranked stream that has something playable (an info hash, a debrid URL
        //    or a direct URL), else the first with a URL, else the top-ranked one.
        val selectedRanked = rankedStreams.firstOrNull { rs ->
            rs.stream.infoHash != null ||
                    !rs.stream.debridUrl.isNullOrBlank() ||
                    !rs.stream.url.isNullOrBlank()
        } ?: rankedStreams.firstOrNull { rs -> rs.stream.url != null } ?: rankedStreams.first()
        val best = selectedRanked.stream

        // 4. Resolve through the user's active debrid service if configured
        val activeServices = debridService.activeServices
        /**
         * Debrid resolution is tried only for streams with an info hash, and only when at least
         * one service is active.
         */
        val preferredProvider = if (best.infoHash == null || activeServices.isEmpty()) {
            null
        } else {
            resolvePreferredProvider(best, activeServices)
        }

        /**
         * If the debrid resolve returns null, this falls through to the raw URL below instead of
         * failing.
         */
        if (preferredProvider != null) {
            val resolvedUrl = debridService.resolveStream(best, preferredProvider)
            if (resolvedUrl != null) {
                Log.i(TAG, "Resolved via $preferredProvider: $mediaType/$mediaId")
                return PlaybackSource(resolvedUrl, best, preferredProvider)
            }
        }

        // 5. Fallback — return the raw stream URL directly
        val rawUrl = best.debridUrl?.takeIf { it.isNotBlank() } ?: best.url ?: run {
            // A non-blank debridUrl takes precedence over url; null is returned when neither is left.
            Log.w(TAG, "No playable URL found for $mediaType/$mediaId")
            return null
        }

        Log.i(TAG, "Using raw stream URL for $mediaType/$mediaId")
        return PlaybackSource(rawUrl, best)
    }

    /**
     * Determines the best debrid provider for a given stream.
     * Priority: stream's preferred provider → active services in a fixed priority order.
     */
    private fun resolvePreferredProvider(
        stream: Stream,
        activeServices: List<DebridProvider>
    ): DebridProvider? {
        // Check if the stream itself specifies a preferred debrid provider
        val streamProvider = stream.debridProvider?.let { name ->
            DebridProvider.entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
        }
        // A provider named by the stream (case-insensitive) wins only if it is active; otherwise
        // the fixed order decides.
        if (streamProvider != null && streamProvider in activeServices) {
            return streamProvider
        }

        // Fall back to a fixed priority order
        val defaultOrder = listOf(
            DebridProvider.REAL_DEBRID,
            DebridProvider.ALL_DEBRID,
            DebridProvider.PREMIUMIZE,
            DebridProvider.TOR_BOX
        )

        // Sorting is stable, so providers missing from defaultOrder go last in their
        // activeServices order. For example, active [TOR_BOX, PREMIUMIZE] picks PREMIUMIZE.
        return activeServices.sortedBy { defaultOrder.indexOf(it).takeIf { i -> i >= 0 } ?: Int.MAX_VALUE }
            .firstOrNull()
    }
}
