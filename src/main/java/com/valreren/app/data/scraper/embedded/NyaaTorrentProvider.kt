/*
 * An EmbeddedTorrentProvider that keeps only helper results whose source mentions "nyaa" and
 * relabels them as Nyaa.
 */
package com.valreren.app.data.scraper.embedded

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Nyaa through the scraper helper: its results whose source is Nyaa.
 */
@Singleton
class NyaaTorrentProvider @Inject constructor() : EmbeddedTorrentProvider {
    override val id = "nyaa-native"
    override val displayName = "Nyaa"
    /**
     * Below BitSearch's 50, so BitSearch wins equal-seeder ties with Nyaa in the merge.
     */
    override val priority = 40

    override suspend fun search(context: ScrapeContext): List<TorrentSearchResult> = withContext(Dispatchers.IO) {
        ScraperHelperApi.searchSource(context, displayName, "nyaa")
    }
}
