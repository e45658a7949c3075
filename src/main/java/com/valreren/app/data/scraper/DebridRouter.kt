/*
 * The last step of both StreamScraperEngine and EmbeddedTorrentScraperEngine. Results keep their
 * input order, and every stream carries the same addon id and name that ScraperProvider's metadata
 * uses.
 */
package com.valreren.app.data.scraper

import com.valreren.app.data.debrid.DebridService
import com.valreren.app.data.scraper.embedded.TorrentSearchResult
import com.valreren.app.domain.model.Stream
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Routes scraped torrents to the connected debrid service that will resolve them: the first
 * active one. Without a connected service no stream is made.
 */
@Singleton
class DebridRouter @Inject constructor(
    private val debridService: DebridService
) {
    /**
     * One stream per result, carrying its info hash and naming the service; the description holds
     * the torrent title, seeders (👤) and size (💾).
     */
    fun toStreams(results: List<TorrentSearchResult>): List<Stream> {
        // Runs before activeServices is read below, which depends on the loaded connection state.
        debridService.ensureConnectionStateLoaded()
        // With no active service the answer is an empty list, even for a non-empty input.
        val provider = debridService.activeServices.firstOrNull() ?: return emptyList()
        // The size uses GIB with two decimals and Locale.ROOT for a dot separator: 1610612736
        // bytes gives " 💾 1.50 GB", and a null size adds nothing.
        return results.map { result ->
            val size = result.sizeBytes?.let { " 💾 %.2f GB".format(Locale.ROOT, it / GIB) }.orEmpty()
            Stream(
                infoHash = result.infoHash,
                name = "[${provider.name}] ${result.source}",
                description = "${result.title}\n👤 ${result.seeders}$size",
                addonName = ADDON_NAME,
                addonId = ADDON_ID,
                debridProvider = provider.name,
            )
        }
    }

    companion object {
        const val ADDON_ID = "stream-scraper"
        const val ADDON_NAME = "Stream Scraper"
        /**
         * 2^30, the divisor for the size shown in each description.
         */
        private const val GIB = 1024.0 * 1024.0 * 1024.0
    }
}
