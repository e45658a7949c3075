/*
 * Serializable Trakt show with its ids; every field has a default, so partial JSON still decodes.
 */
package com.valreren.app.data.trakt

import androidx.compose.runtime.Stable
import kotlinx.serialization.Serializable

@Serializable
@Stable
data class TraktShow(
    val title: String = "",
    val ids: TraktIds = TraktIds(),
)

@Serializable
@Stable
data class TraktIds(
    val imdb: String? = null,
    val tmdb: Int? = null,
)
