/*
 * The error part of an AllDebrid envelope; both fields are null when absent.
 */
package com.valreren.app.data.debrid

import androidx.compose.runtime.Stable
import kotlinx.serialization.Serializable

@Serializable
@Stable
data class AllDebridError(
    val code: String? = null,
    val message: String? = null,
)
