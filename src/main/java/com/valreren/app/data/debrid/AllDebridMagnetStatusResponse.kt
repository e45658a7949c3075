/*
 * Serializable, Compose-stable wrapper whose magnets field holds a single AllDebridMagnet rather
 * than a list, defaulting to null.
 */
package com.valreren.app.data.debrid

import androidx.compose.runtime.Stable
import kotlinx.serialization.Serializable

@Serializable
@Stable
data class AllDebridMagnetStatusResponse(
    val magnets: AllDebridMagnet? = null,
)
