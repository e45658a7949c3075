/*
 * Serializable, Compose-stable wrapper holding a list of AllDebridMagnet entries, defaulting to
 * null when absent.
 */
package com.valreren.app.data.debrid

import androidx.compose.runtime.Stable
import kotlinx.serialization.Serializable

@Serializable
@Stable
data class AllDebridMagnetResponse(
    val magnets: List<AllDebridMagnet>? = null
)
