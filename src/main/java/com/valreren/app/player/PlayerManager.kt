/*
 * Holds one shared set of playback collaborators built by Hilt: the Application, the source
 * ranker, the fallback engine, the scrobbler and the debrid token storage, all passed to its
 * constructor.
 */
package com.valreren.app.player

import android.app.Application
import com.valreren.app.data.debrid.DebridTokenStorage
import com.valreren.app.data.source.FallbackEngine
import com.valreren.app.data.source.SourceRanker
import com.valreren.app.data.trakt.TraktScrobbler
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope gives the whole app one instance, so the playback service and the player view
 * model receive the same object.
 */
@Singleton
class PlayerManager @Inject constructor(
    private val application: Application,
    private val sourceRanker: SourceRanker,
    private val fallbackEngine: FallbackEngine,
    private val traktScrobbler: TraktScrobbler,
    private val debridTokenStorage: DebridTokenStorage,
)
