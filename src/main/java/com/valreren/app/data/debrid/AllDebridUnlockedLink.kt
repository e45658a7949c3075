/*
 * One file link of a magnet; AllDebridClient unlocks the one with the largest size.
 */
package com.valreren.app.data.debrid

import androidx.compose.runtime.Stable
import kotlinx.serialization.Serializable

@Serializable
@Stable
data class AllDebridUnlockedLink(
    val link: String? = null,
    val size: Long? = null,
)
