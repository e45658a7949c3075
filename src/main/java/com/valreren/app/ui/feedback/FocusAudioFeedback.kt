/*
 * Plays the platform click sound when focus moves, and keeps one wrapper per hosting View across
 * recompositions.
 */
package com.valreren.app.ui.feedback

import android.view.SoundEffectConstants
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

/**
 * Plays the platform's navigation sound when focus moves. The sound goes through
 * [View.playSoundEffect], so the system's "touch sounds" setting decides whether it is heard.
 */
class FocusAudioFeedback(private val view: View) {
    fun onFocusMoved() {
        view.playSoundEffect(SoundEffectConstants.CLICK)
    }
}

@Composable
fun rememberFocusAudioFeedback(): FocusAudioFeedback {
    val view = LocalView.current
    // Keyed on view, so a new wrapper is created only when the composition's hosting View changes.
    return remember(view) { FocusAudioFeedback(view) }
}
