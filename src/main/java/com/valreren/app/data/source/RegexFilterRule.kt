package com.valreren.app.data.source

import kotlinx.serialization.Serializable

/**
 * A user's filter on stream names and descriptions: the streams it matches are dropped.
 */
@Serializable
data class RegexFilterRule(
    val pattern: String,
)
