package com.valreren.app.data.debrid

import androidx.compose.runtime.Stable
import kotlinx.serialization.Serializable

/**
 * Download link response
 */
@Serializable
@Stable
data class TorBoxDownloadData(
    val url: String? = null,
    val filename: String? = null
)
