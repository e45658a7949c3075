/*
 * Declares the four calls RealDebridClient makes in order. addMagnet yields an id, selectFiles and
 * torrentInfo take that id as a path segment, and unrestrictLink takes one of the info's links.
 * Every call carries the same bearer Authorization header.
 */
package com.valreren.app.data.debrid

import kotlinx.serialization.Serializable
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/** Real-Debrid REST API 1.0: a magnet in, a torrent's links, an unrestricted direct link out. */
interface RealDebridApi {
    @FormUrlEncoded
    @POST("torrents/addMagnet")
    suspend fun addMagnet(
        @Header("Authorization") auth: String,
        @Field("magnet") magnet: String,
    ): RealDebridAddMagnetResponse

    /**
     * The return type is Response<Unit>, so Retrofit hands back an error status instead of
     * throwing, and RealDebridClient does not inspect it.
     */
    @FormUrlEncoded
    @POST("torrents/selectFiles/{id}")
    suspend fun selectFiles(
        @Header("Authorization") auth: String,
        @Path("id") id: String,
        @Field("files") files: String,
    ): Response<Unit>

    @GET("torrents/info/{id}")
    suspend fun torrentInfo(
        @Header("Authorization") auth: String,
        @Path("id") id: String,
    ): RealDebridTorrentInfo

    @FormUrlEncoded
    @POST("unrestrict/link")
    suspend fun unrestrictLink(
        @Header("Authorization") auth: String,
        @Field("link") link: String,
    ): RealDebridUnrestrictedLink
}

/**
 * id has no default, so a reply without it fails to decode, and the client's catch returns null.
 */
@Serializable
data class RealDebridAddMagnetResponse(
    val id: String,
)

@Serializable
data class RealDebridTorrentInfo(
    val status: String? = null,
    val files: List<RealDebridFile> = emptyList(),
    val links: List<String> = emptyList(),
)

@Serializable
data class RealDebridFile(
    val id: Int = 0,
    val bytes: Long = 0,
    val selected: Int = 0,
)

@Serializable
data class RealDebridUnrestrictedLink(
    val download: String? = null,
)
