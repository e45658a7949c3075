/*
 * One Retrofit call: trending shows, paged by the page and limit query parameters and decoded as a
 * list.
 */
package com.valreren.app.data.trakt

import retrofit2.http.GET
import retrofit2.http.Query

/** Trakt API v2, the list the native Trakt catalog row shows. */
interface TraktApi {
    @GET("shows/trending")
    suspend fun getTrendingShows(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): List<TraktTrendingShowItem>
}
