/*
 * A singleton holding the source ranker, the stream validator, the debrid resolve cache and the
 * debrid service; it declares no methods of its own.
 */
package com.valreren.app.domain.playback

import com.valreren.app.data.debrid.DebridService
import com.valreren.app.data.source.SourceRanker
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlaybackOrchestrator @Inject constructor(
    private val sourceRanker: SourceRanker,
    private val streamValidator: StreamValidator,
    private val debridResolveCache: DebridResolveCache,
    private val debridService: DebridService,
)
