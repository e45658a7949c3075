/*
 * Delays a focus request by FOCUS_FRAMES frames and discards any exception the request throws.
 */
package com.valreren.app.ui.util

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester

private const val FOCUS_FRAMES = 2

/**
 * Requests focus after a couple of frames, so a target that was just composed or scrolled into
 * view has its requester attached. A requester that is still not attached is left alone.
 */
suspend fun requestFocusAfterFrames(requester: FocusRequester) {
    // Each empty withFrameNanos suspends until the next frame.
    repeat(FOCUS_FRAMES) { withFrameNanos { } }
    runCatching { requester.requestFocus() }
}
