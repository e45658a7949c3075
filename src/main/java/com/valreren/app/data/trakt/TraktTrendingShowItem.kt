/*
 * Pairs a show with its watcher count; missing fields fall back to defaults when deserialized.
 */
package com.valreren.app.data.trakt

import androidx.compose.runtime.Stable
import kotlinx.serialization.Serializable

@Serializable
@Stable
data class TraktTrendingShowItem(
    val show: TraktShow = TraktShow(),
    val watchers: Int = 0
)
