package com.valreren.app.data.source

import kotlinx.serialization.Serializable

/**
 * A user's filter on stream names and descriptions. An exclude rule drops the streams it matches;
 * include rules, when any are set, keep only the streams that match one of them.
 */
@Serializable
data class RegexFilterRule(
    val pattern: String,
    val exclude: Boolean = true,
)
