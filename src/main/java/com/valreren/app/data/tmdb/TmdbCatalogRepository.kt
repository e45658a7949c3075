/*
 * Builds catalog rows from TMDB. getCatalogRow checks the type, the catalog id and the key before
 * any request, turns the Stremio skip offset into a page, calls popular or trending, and maps each
 * item to a MetaPreview.
 */
package com.valreren.app.data.tmdb

import com.valreren.app.domain.model.MetaPreview

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The native TMDB catalog rows: "tmdb.popular" and "tmdb.trending" for movies and series. The
 * Stremio extra "skip" picks the TMDB page (20 items each). Any other id, or no key, gives an
 * empty row without a request.
 */
@Singleton
class TmdbCatalogRepository @Inject constructor(
    private val api: TmdbApi,
    private val keyProvider: TmdbApiKeyProvider,
    private val genreRepository: TmdbGenreRepository
) {
    suspend fun getCatalogRow(
        type: String,
        catalogId: String,
        extra: Map<String, String> = emptyMap()
    ): List<MetaPreview> {
        // Only "movie" and "series" are accepted here; any other type gives an empty row.
        val mediaType = when (type) {
            "movie" -> "movie"
            "series" -> "tv"
            else -> return emptyList()
        }
        if (catalogId != POPULAR && catalogId != TRENDING) return emptyList()
        if (keyProvider.getApiKey() == null) return emptyList()
        // Example: skip 40 gives page 40/20+1 = 3; a negative or non-numeric skip gives page 1.
        val page = (extra["skip"]?.toIntOrNull() ?: 0).coerceAtLeast(0) / PAGE_SIZE + 1
        val response = if (catalogId == POPULAR) api.getPopular(mediaType, page) else api.getTrending(mediaType, page)
        // Items with no usable title are dropped, so a row can hold fewer than 20 entries; ids
        // take the form "tmdb:" plus the TMDB id.
        return response.results.mapNotNull { item ->
            val name = item.displayTitle ?: return@mapNotNull null
            MetaPreview(
                id = "tmdb:${item.id}",
                type = type,
                name = name,
                poster = item.posterPath?.let { IMAGE_BASE + it },
            )
        }
    }

    private companion object {
        const val POPULAR = "tmdb.popular"
        const val TRENDING = "tmdb.trending"
        const val PAGE_SIZE = 20
        const val IMAGE_BASE = "https://image.tmdb.org/t/p/w500"
    }
}
