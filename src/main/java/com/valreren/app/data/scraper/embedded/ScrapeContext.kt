/*
 * The search target handed to every torrent provider; ScrapeContextResolver builds it, and
 * ScraperHelperApi and TorrentUtils.looksRelevant read it.
 */
package com.valreren.app.data.scraper.embedded

/**
 * What the torrent providers search for: one title, resolved from a content id. [id] is the id the
 * streams were asked for; [imdbId] is set when it is known.
 */
data class ScrapeContext(
    val id: String,
    val imdbId: String?,
    val title: String,
    val year: Int?,
    val season: Int? = null,
    val episode: Int? = null,
) {
    /**
     * Only season decides, so an episode number without a season still counts as a movie.
     */
    val isSeries: Boolean get() = season != null

    /** Most specific first: "Title S01E02" for an episode, "Title 2010" for a movie. */
    fun searchQueries(): List<String> = if (isSeries) {
        val s = season.toString().padStart(2, '0')
        val e = episode?.toString()?.padStart(2, '0')
        // Season 1, episode 2 of "Show" gives ["Show S01E02", "Show S01", "Show"]; without an
        // episode the first entry is dropped.
        listOfNotNull(e?.let { "$title S${s}E$it" }, "$title S$s", title)
    } else {
        listOfNotNull(year?.let { "$title $it" }, title)
    }
}
