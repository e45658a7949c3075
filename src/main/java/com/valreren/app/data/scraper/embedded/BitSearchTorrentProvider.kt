/*
 * An EmbeddedTorrentProvider that keeps only the shared helper's BitSearch results and relabels
 * their source.
 */
package com.valreren.app.data.scraper.embedded

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * BitSearch through the scraper helper: its results whose source is BitSearch.
 */
@Singleton
class BitSearchTorrentProvider @Inject constructor() : EmbeddedTorrentProvider {
    override val id = "bitsearch-native"
    override val displayName = "BitSearch"
    /**
     * Above Nyaa's 40, so BitSearch comes first in the engine's order and wins seeder ties with
     * Nyaa.
     */
    override val priority = 50

    /**
     * Keeps sources containing "bitsearch", ignoring case.
     */
    override suspend fun search(context: ScrapeContext): List<TorrentSearchResult> = withContext(Dispatchers.IO) {
        ScraperHelperApi.searchSource(context, displayName, "bitsearch")
    }
}
