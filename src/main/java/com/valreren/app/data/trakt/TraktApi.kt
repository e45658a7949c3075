package com.valreren.app.data.trakt

import retrofit2.http.GET
import retrofit2.http.Query

/** Trakt API v2, the lists the native Trakt catalog rows show. */
interface TraktApi {
    @GET("shows/trending")
    suspend fun getTrendingShows(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): List<TraktTrendingShowItem>

    @GET("shows/popular")
    suspend fun getPopularShows(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): List<TraktShow>
}
