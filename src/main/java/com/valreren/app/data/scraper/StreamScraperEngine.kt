/*
 * Runs the blocking helper query on the IO dispatcher and passes its results through DebridRouter;
 * ScraperProvider runs it beside the embedded engine.
 */
package com.valreren.app.data.scraper

import com.valreren.app.data.scraper.embedded.ScraperHelperApi
import com.valreren.app.domain.model.Stream
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Streams from the scraper helper (setting `valreren.scraper.url`) for a content id as asked:
 * every source it reports, routed to the connected debrid service. Nothing when the setting is
 * blank.
 */
@Singleton
class StreamScraperEngine @Inject constructor(
    private val debridRouter: DebridRouter
) {
    /**
     * Helper failures already arrive as an empty list, so this returns no streams for them instead
     * of throwing.
     */
    suspend fun scrape(type: String, id: String): List<Stream> = withContext(Dispatchers.IO) {
        debridRouter.toStreams(ScraperHelperApi.search(type, id))
    }
}
