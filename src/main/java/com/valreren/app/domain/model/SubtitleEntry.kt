/*
 * Serializable subtitle; only url is required, and id and lang default to empty.
 */
package com.valreren.app.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SubtitleEntry(
    val id: String = "",
    val url: String,
    val lang: String = "",
)
