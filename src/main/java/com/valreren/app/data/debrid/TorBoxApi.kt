/*
 * Declares TorBox's two-step flow. createTorrent authenticates with a bearer header, while
 * requestDownload carries the raw token as a query parameter along with the torrent id.
 */
package com.valreren.app.data.debrid

import kotlinx.serialization.Serializable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** TorBox API v1: add a magnet, then request its download link. JSON keys are snake_case. */
interface TorBoxApi {
    @FormUrlEncoded
    @POST("torrents/createtorrent")
    suspend fun createTorrent(
        @Header("Authorization") auth: String,
        @Field("magnet") magnet: String,
    ): TorBoxResponse<TorBoxCreateTorrentData>

    @GET("torrents/requestdl")
    suspend fun requestDownload(
        @Query("token") token: String,
        @Query("torrent_id") torrentId: String,
        @Query("zip_link") zipLink: Boolean,
    ): TorBoxResponse<TorBoxDownloadData>
}

/**
 * One envelope serves both calls. Every field has a default, so a bare error reply decodes with
 * success false and data null.
 */
@Serializable
data class TorBoxResponse<T>(
    val success: Boolean = false,
    val error: String? = null,
    val detail: String? = null,
    val data: T? = null,
)
