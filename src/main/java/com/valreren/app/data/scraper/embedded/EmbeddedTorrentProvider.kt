/*
 * The contract shared by the in-app torrent providers; equally seeded duplicates go to the
 * earlier, higher-priority provider.
 */
package com.valreren.app.data.scraper.embedded

/**
 * One torrent index searched in-app. EmbeddedTorrentScraperEngine asks the providers in
 * descending [priority] and merges their results by info hash.
 */
interface EmbeddedTorrentProvider {
    val id: String
    val displayName: String
    val priority: Int

    suspend fun search(context: ScrapeContext): List<TorrentSearchResult>
}
