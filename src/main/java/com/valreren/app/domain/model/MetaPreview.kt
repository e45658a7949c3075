package com.valreren.app.domain.model

import kotlinx.serialization.Serializable

/**
 * One catalog entry, as a Stremio catalog lists it and as the native TMDB/Trakt rows fill it.
 */
@Serializable
data class MetaPreview(
    val id: String,
    val type: String,
    val name: String,
    val poster: String? = null,
)
