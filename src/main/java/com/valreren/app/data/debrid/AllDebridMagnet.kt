package com.valreren.app.data.debrid

import androidx.compose.runtime.Stable
import kotlinx.serialization.Serializable

/**
 * A magnet as AllDebrid reports it: on upload (id, ready) and on status (links once ready).
 */
@Serializable
@Stable
data class AllDebridMagnet(
    val id: Long = 0,
    val ready: Boolean = false,
    val links: List<AllDebridUnlockedLink> = emptyList(),
)
