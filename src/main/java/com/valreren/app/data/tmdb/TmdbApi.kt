/*
 * Declares the Retrofit endpoints the TMDB features call and the kotlinx-serialization shapes of
 * their answers. Every field except the item id has a default, so missing keys in a response leave
 * nulls or empty lists instead of failing the decode. tmdbMediaType maps Stremio types to the path
 * segment these endpoints take.
 */
package com.valreren.app.data.tmdb

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * TMDB API v3. [mediaType] is "movie" or "tv". The key is added to every request by the client
 * that [TmdbModule] builds.
 */
interface TmdbApi {
    @GET("{mediaType}/popular")
    suspend fun getPopular(
        @Path("mediaType") mediaType: String,
        @Query("page") page: Int,
    ): TmdbPagedResponse

    @GET("trending/{mediaType}/week")
    suspend fun getTrending(
        @Path("mediaType") mediaType: String,
        @Query("page") page: Int,
    ): TmdbPagedResponse

    /**
     * append_to_response defaults to external_ids, so the details answer also nests the IMDb id in
     * externalIds.
     */
    @GET("{mediaType}/{id}")
    suspend fun getDetails(
        @Path("mediaType") mediaType: String,
        @Path("id") id: Int,
        @Query("append_to_response") appendToResponse: String = "external_ids",
    ): TmdbMediaItem

    @GET("{mediaType}/{id}/external_ids")
    suspend fun getExternalIds(
        @Path("mediaType") mediaType: String,
        @Path("id") id: Int,
    ): TmdbExternalIds

    /**
     * The IMDb id goes in the path, and matches come back split into movie and tv lists, either of
     * which may be empty.
     */
    @GET("find/{externalId}")
    suspend fun findByImdbId(
        @Path("externalId") imdbId: String,
        @Query("external_source") externalSource: String = "imdb_id",
    ): TmdbFindResponse
}

@Serializable
data class TmdbPagedResponse(
    val results: List<TmdbMediaItem> = emptyList(),
)

/** A movie (title, release_date) or a show (name, first_air_date), in a list or as details. */
@Serializable
data class TmdbMediaItem(
    val id: Int,
    val title: String? = null,
    val name: String? = null,
    @SerialName("poster_path") val posterPath: String? = null,
    @SerialName("release_date") val releaseDate: String? = null,
    @SerialName("first_air_date") val firstAirDate: String? = null,
    @SerialName("imdb_id") val imdbId: String? = null,
    @SerialName("external_ids") val externalIds: TmdbExternalIds? = null,
) {
    /**
     * Movies fill title and shows fill name; a blank result becomes null, so callers can skip
     * untitled items.
     */
    val displayTitle: String? get() = (title ?: name)?.takeIf { it.isNotBlank() }

    /**
     * Takes the first four characters of the date, so "2019-05-02" gives 2019; an empty or
     * malformed date gives null.
     */
    val year: Int? get() = (releaseDate ?: firstAirDate)?.take(4)?.toIntOrNull()
}

@Serializable
data class TmdbExternalIds(
    @SerialName("imdb_id") val imdbId: String? = null,
)

@Serializable
data class TmdbFindResponse(
    @SerialName("movie_results") val movieResults: List<TmdbMediaItem> = emptyList(),
    @SerialName("tv_results") val tvResults: List<TmdbMediaItem> = emptyList(),
)

/** TMDB's path segment for a Stremio type: "movie", or "tv" for a series; null for anything else. */
internal fun tmdbMediaType(type: String): String? = when (type) {
    "movie" -> "movie"
    "series", "tv", "show" -> "tv"
    else -> null
}
