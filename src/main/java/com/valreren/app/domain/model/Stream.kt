/*
 * Serializable stream as addons return it; every field has a default, so any subset decodes.
 * SourceRanker and StreamFilterEngine read name and description, and SourceRanker looks up addon
 * health by addonId.
 */
package com.valreren.app.domain.model

import kotlinx.serialization.Serializable

/**
 * One playable source, as Stremio addons and the stream providers describe it. debridProvider
 * names the [DebridProvider] that can resolve it, when one is known.
 */
@Serializable
data class Stream(
    val url: String? = null,
    val infoHash: String? = null,
    val ytId: String? = null,
    val name: String? = null,
    val description: String? = null,
    val addonName: String? = null,
    val addonId: String? = null,
    val isWebReady: Boolean = true,
    val behaviorHints: StreamBehaviorHints? = null,
    val debridUrl: String? = null,
    val debridProvider: String? = null,
)

@Serializable
data class StreamBehaviorHints(
    val notWebReady: Boolean = false,
)
