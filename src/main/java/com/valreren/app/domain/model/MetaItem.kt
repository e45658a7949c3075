package com.valreren.app.domain.model

import kotlinx.serialization.Serializable

/**
 * Full metadata for one title, as a Stremio meta resource answers it.
 */
@Serializable
data class MetaItem(
    val name: String = "",
)
