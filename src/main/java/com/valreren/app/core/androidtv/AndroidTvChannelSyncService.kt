/*
 * A singleton that joins the channel manager with the continue-watching enrichment cache and the
 * TV recommendation manager. Hilt builds it through its constructor and shares the single
 * AndroidTvChannelManager instance with it.
 */
package com.valreren.app.core.androidtv

import android.content.Context
import com.valreren.app.data.local.ContinueWatchingEnrichmentCache
import com.valreren.app.data.recommendations.TvRecommendationManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AndroidTvChannelSyncService @Inject constructor(
    @ApplicationContext private val context: Context,
    private val channelManager: AndroidTvChannelManager,
    private val continueWatchingEnrichmentCache: ContinueWatchingEnrichmentCache,
    private val tvRecommendationManager: TvRecommendationManager,
)
