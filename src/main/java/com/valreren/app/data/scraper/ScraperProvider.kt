/*
 * Presents the two scraper engines as one StreamProvider: getStreams runs StreamScraperEngine and
 * EmbeddedTorrentScraperEngine at the same time and returns their streams as one Result.
 */
package com.valreren.app.data.scraper

import com.valreren.app.data.provider.ProviderMetadata
import com.valreren.app.data.provider.StreamProvider
import com.valreren.app.data.scraper.embedded.EmbeddedTorrentScraperEngine
import com.valreren.app.domain.model.DebridProvider
import com.valreren.app.domain.model.Stream
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * The debrid scraper chain as one stream provider: the in-app torrent providers' streams and the
 * scraper helper's, asked at once and merged by info hash (the in-app providers' entry kept).
 * ProviderRegistry builds it only once a debrid service is connected.
 */
@Singleton
class ScraperProvider @Inject constructor(
    private val scraperEngine: StreamScraperEngine,
    private val embeddedEngine: EmbeddedTorrentScraperEngine,
) : StreamProvider {
    /**
     * Reuses DebridRouter's id and name, so the streams that router builds carry this provider's
     * identity; every DebridProvider is listed as supported.
     */
    override val metadata = ProviderMetadata(
        id = DebridRouter.ADDON_ID,
        name = DebridRouter.ADDON_NAME,
        baseUrl = "",
        supportedServices = DebridProvider.entries,
        supportedResources = listOf("stream"),
        priority = 20,
    )

    /**
     * Always reports available; without an active debrid service the engines simply return empty
     * lists.
     */
    override suspend fun isAvailable(): Boolean = true

    /**
     * If either engine throws, coroutineScope cancels the other and runCatching returns the
     * failure, so no partial list comes back.
     */
    override suspend fun getStreams(type: String, id: String): Result<List<Stream>> = runCatching {
        coroutineScope {
            // distinctBy keeps the first stream per info hash, and the embedded list comes first
            // in the sum, so its entry wins over the helper's.
            val helper = async { scraperEngine.scrape(type, id) }
            val embedded = async { embeddedEngine.scrape(type, id) }
            (embedded.await() + helper.await()).distinctBy { it.infoHash }
        }
    }
}
