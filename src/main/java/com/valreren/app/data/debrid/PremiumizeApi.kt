/*
 * Declares one form-encoded POST that sends the magnet as src under a bearer Authorization header,
 * plus the JSON it decodes into.
 */
package com.valreren.app.data.debrid

import kotlinx.serialization.Serializable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/** Premiumize API: direct links for a cached magnet in one call. */
interface PremiumizeApi {
    @FormUrlEncoded
    @POST("transfer/directdl")
    suspend fun directDownload(
        @Header("Authorization") auth: String,
        @Field("src") src: String,
    ): PremiumizeDirectDlResponse
}

/**
 * Defaults let a reply that lacks any field still decode; a missing content becomes an empty list.
 */
@Serializable
data class PremiumizeDirectDlResponse(
    val status: String? = null,
    val message: String? = null,
    val content: List<PremiumizeFile> = emptyList(),
)

@Serializable
data class PremiumizeFile(
    val size: Long = 0,
    val link: String? = null,
)
