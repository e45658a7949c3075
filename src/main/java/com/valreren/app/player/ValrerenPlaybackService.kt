/*
 * An Android Service that Hilt injects with the shared PlayerManager; onBind returns null, so
 * clients cannot bind to it.
 */
package com.valreren.app.player

import android.app.Service
import android.content.Intent
import android.os.IBinder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Service::class)
class ValrerenPlaybackService : Hilt_ValrerenPlaybackService() {
    /**
     * Hilt assigns this when the service is created; reading it before then throws.
     */
    @Inject
    lateinit var playerManager: PlayerManager

    override fun onBind(intent: Intent?): IBinder? = null
}
