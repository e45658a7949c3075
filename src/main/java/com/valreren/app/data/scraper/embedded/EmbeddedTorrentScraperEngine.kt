/*
 * ScrapeContextResolver turns the id into a ScrapeContext, each provider searches concurrently,
 * duplicates are merged, and DebridRouter makes the streams; ScraperProvider runs this engine
 * beside the helper engine.
 */
package com.valreren.app.data.scraper.embedded

import android.util.Log
import com.valreren.app.data.scraper.DebridRouter
import com.valreren.app.domain.model.Stream
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Searches the in-app torrent providers for a content id: the id is resolved to a
 * [ScrapeContext], every provider is searched at once, and their results are merged by info hash
 * (the most-seeded entry kept; on a tie the higher-priority provider's) before the debrid router
 * turns them into streams, most-seeded first.
 */
@Singleton
class EmbeddedTorrentScraperEngine @Inject constructor(
    private val contextResolver: ScrapeContextResolver,
    private val debridRouter: DebridRouter,
    tpb: TpbTorrentProvider,
    bitSearch: BitSearchTorrentProvider,
    nyaa: NyaaTorrentProvider,
    leetx: LeetxTorrentProvider,
) {
    /**
     * Sorted once at construction; flatten keeps this order, which is what lets maxBy's first-wins
     * rule favour higher priority.
     */
    private val providers: List<EmbeddedTorrentProvider> =
        listOf(tpb, bitSearch, nyaa, leetx).sortedByDescending { it.priority }

    suspend fun scrape(type: String, id: String): List<Stream> {
        // An id that does not resolve skips every provider.
        val context = contextResolver.resolve(type, id) ?: return emptyList()
        val results = coroutineScope {
            providers.map { provider ->
                async {
                    // A failing provider is logged and counts as no results, so the others still
                    // contribute.
                    runCatching { provider.search(context) }
                        .onFailure { Log.w(TAG, "[${provider.id}] search failed", it) }
                        .getOrDefault(emptyList())
                }
            }.awaitAll().flatten()
        }
        // maxBy keeps the first of equal counts: copies with 120 seeders from Nyaa (40) and
        // BitSearch (50) keep BitSearch's. The merged list is then ordered by seeders.
        val merged = results.groupBy { it.infoHash }.values
            .map { sameHash -> sameHash.maxBy { it.seeders } }
            .sortedByDescending { it.seeders }
        return debridRouter.toStreams(merged)
    }

    private companion object {
        const val TAG = "EmbeddedTorrentEngine"
    }
}
