/*
 * Drives SimpleSettledDetector with explicit millisecond timestamps, so the settle rule is tested
 * without a real clock.
 */
package com.valreren.app.ui.cards

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SimpleSettledDetectorTest {
    @Test
    fun settlesOnlyOnceTheDelayHasPassedSinceTheLastEvent() {
        val detector = SimpleSettledDetector(settleDelayMs = 1200L)
        assertFalse("never settles before a first event", detector.checkSettled(nowMs = 100_000L))

        detector.onFocusEvent(nowMs = 1000L)
        // 1000 + 1200 = 2200, so 2199 is still too early. After the event at 2000, settling comes
        // at 3200, and that exact moment already counts as settled.
        assertFalse(detector.checkSettled(nowMs = 2199L))
        detector.onFocusEvent(nowMs = 2000L)
        assertFalse("a new event restarts the delay", detector.checkSettled(nowMs = 2300L))
        assertTrue(detector.checkSettled(nowMs = 3200L))
        assertTrue(detector.isSettled)

        detector.reset()
        assertFalse(detector.isSettled)
        assertFalse(detector.checkSettled(nowMs = 100_000L))
    }
}
