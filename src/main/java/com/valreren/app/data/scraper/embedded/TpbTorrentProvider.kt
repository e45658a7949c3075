/*
 * Registers an embedded torrent provider under id "tpb-native" with priority 60; its search runs
 * on the IO dispatcher and hands the whole lookup to the scraper helper.
 */
package com.valreren.app.data.scraper.embedded

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The Pirate Bay through the scraper helper: its results whose source is The Pirate Bay.
 */
@Singleton
class TpbTorrentProvider @Inject constructor() : EmbeddedTorrentProvider {
    override val id = "tpb-native"
    override val displayName = "The Pirate Bay"
    override val priority = 60

    override suspend fun search(context: ScrapeContext): List<TorrentSearchResult> = withContext(Dispatchers.IO) {
        // The display name and the two extra strings are passed as they stand; ScraperHelperApi
        // decides which results they select.
        ScraperHelperApi.searchSource(context, displayName, "tpb", "piratebay")
    }
}
