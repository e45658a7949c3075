/*
 * Serializable generic envelope; absent fields default to status "success", with null data and
 * null error.
 */
package com.valreren.app.data.debrid

import androidx.compose.runtime.Stable
import kotlinx.serialization.Serializable

@Serializable
@Stable
data class AllDebridResponse<T>(
    val status: String = "success",
    val data: T? = null,
    val error: AllDebridError? = null
)
