/*
 * Builds the native Trakt trending row by requesting one page of trending shows and mapping each
 * show to a preview.
 */
package com.valreren.app.data.catalog

import com.valreren.app.data.trakt.TraktApi
import com.valreren.app.data.trakt.TraktModule
import com.valreren.app.domain.model.MetaPreview

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The native Trakt catalog row: "trakt.trending" shows. The Stremio extra
 * "skip" picks the page. Any other id or type, or no client id, gives an empty row without a
 * request.
 */
@Singleton
class TraktCatalogRepository @Inject constructor(
    private val traktApi: TraktApi,
    private val credentials: TraktModule.TraktCredentials
) {
    suspend fun getCatalogRow(
        type: String,
        catalogId: String,
        extra: Map<String, String> = emptyMap()
    ): List<MetaPreview> {
        if (type != "series" || catalogId != TRENDING) return emptyList()
        if (credentials.clientId == null) return emptyList()
        // skip becomes a 1-based page of 20. Skip 0 or absent gives page 1, and skip 25 gives
        // 25/20+1 = 2. A negative or non-numeric skip falls back to page 1.
        val page = (extra["skip"]?.toIntOrNull() ?: 0).coerceAtLeast(0) / PAGE_SIZE + 1
        val shows = traktApi.getTrendingShows(page, PAGE_SIZE).map { it.show }
        // A show's id is its non-blank IMDb id, or else tmdb:<id>. Shows with neither, or with a
        // blank title, are dropped, so a row may hold fewer than 20 entries.
        return shows.mapNotNull { show ->
            val id = show.ids.imdb?.takeIf { it.isNotBlank() }
                ?: show.ids.tmdb?.let { "tmdb:$it" }
                ?: return@mapNotNull null
            if (show.title.isBlank()) return@mapNotNull null
            MetaPreview(id = id, type = type, name = show.title)
        }
    }

    private companion object {
        const val TRENDING = "trakt.trending"
        const val PAGE_SIZE = 20
    }
}
