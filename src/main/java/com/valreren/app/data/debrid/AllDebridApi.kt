/*
 * Retrofit interface for the three AllDebrid calls that turn a magnet into an unlocked link:
 * upload, status and unlock.
 */
package com.valreren.app.data.debrid

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/** AllDebrid API v4. Every answer is an [AllDebridResponse] envelope. */
interface AllDebridApi {
    /**
     * Each call takes the full Authorization header value and an agent name; the magnet travels in
     * the magnets[] query parameter.
     */
    @GET("magnet/upload")
    suspend fun uploadMagnet(
        @Header("Authorization") auth: String,
        @Query("agent") agent: String,
        @Query("magnets[]") magnet: String,
    ): AllDebridResponse<AllDebridMagnetResponse>

    @GET("magnet/status")
    suspend fun magnetStatus(
        @Header("Authorization") auth: String,
        @Query("agent") agent: String,
        @Query("id") id: Long,
    ): AllDebridResponse<AllDebridMagnetStatusResponse>

    @GET("link/unlock")
    suspend fun unlockLink(
        @Header("Authorization") auth: String,
        @Query("agent") agent: String,
        @Query("link") link: String,
    ): AllDebridResponse<AllDebridUnlockResponse>
}
