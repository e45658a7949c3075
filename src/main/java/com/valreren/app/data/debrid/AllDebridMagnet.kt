package com.valreren.app.data.debrid

import androidx.compose.runtime.Stable
import kotlinx.serialization.Serializable

/**
 * A magnet as AllDebrid reports it: on upload (id, hash, ready) and on status (links once ready).
 */
@Serializable
@Stable
data class AllDebridMagnet(
    val id: Long = 0,
    val hash: String? = null,
    val filename: String? = null,
    val ready: Boolean = false,
    val statusCode: Int? = null,
    val links: List<AllDebridUnlockedLink> = emptyList(),
)
