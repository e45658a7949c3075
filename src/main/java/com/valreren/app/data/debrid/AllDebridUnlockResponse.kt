/*
 * Serializable wrapper for one optional unlocked link, null when absent.
 */
package com.valreren.app.data.debrid

import androidx.compose.runtime.Stable
import kotlinx.serialization.Serializable

@Serializable
@Stable
data class AllDebridUnlockResponse(
    val link: AllDebridUnlockedLink? = null
)
