package com.valreren.app.ui.cards

import android.os.SystemClock
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

/**
 * Reports settled once no focus event has arrived for [settleDelayMs].
 */
@Stable
class SimpleSettledDetector(
    private val settleDelayMs: Long = 1200L
) {
    private val isSettledState = mutableStateOf(false)
    private var lastEventTimeMs: Long = 0L
    
    val isSettled: Boolean
        get() = isSettledState.value
    
    /**
     * Call on every focus event.
     */
    fun onFocusEvent(nowMs: Long = SystemClock.elapsedRealtime()) {
        lastEventTimeMs = nowMs
        isSettledState.value = false
    }
    
    /**
     * Call on every probe tick. Returns whether we're settled.
     */
    fun checkSettled(nowMs: Long = SystemClock.elapsedRealtime()): Boolean {
        // A zero time means no event yet, so it never settles before the first event. Once
        // settled, it stays so until the next event or reset.
        if (!isSettled && lastEventTimeMs > 0L) {
            val silenceDurationMs = nowMs - lastEventTimeMs
            // With an event at 1000 and the default delay, it settles at the first check at or
            // after 2200.
            if (silenceDurationMs >= settleDelayMs) {
                isSettledState.value = true
            }
        }
        return isSettled
    }
    
    /**
     * Clears the last event time and the settled state.
     */
    fun reset() {
        lastEventTimeMs = 0L
        isSettledState.value = false
    }
}
