package com.valreren.app.data.scraper.embedded

/**
 * One torrent found by a provider. [infoHash] is 40 lowercase hex characters; [source] names the
 * index it came from.
 */
data class TorrentSearchResult(
    val infoHash: String,
    val title: String,
    val source: String,
    val seeders: Int,
    val sizeBytes: Long?,
    val magnet: String? = null,
)
