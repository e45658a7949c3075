package com.valreren.app.data.debrid

import androidx.compose.runtime.Stable
import kotlinx.serialization.Serializable

/**
 * Torrent creation response
 */
@Serializable
@Stable
data class TorBoxCreateTorrentData(
    val torrentId: String? = null,
    val name: String? = null,
    val hash: String? = null,
    val status: String? = null
)
