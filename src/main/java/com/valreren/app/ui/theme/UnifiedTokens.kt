/*
 * Declares dp constants. The Space steps are multiples of 8dp, and tvContentInset equals Space.xxl
 * at 48dp.
 */
package com.valreren.app.ui.theme

import androidx.compose.ui.unit.dp

/**
 * Shared spacing tokens.
 */
object UnifiedTokens {
    object Space {
        val sm = 8.dp
        val lg = 24.dp
        val xl = 32.dp
        val xxl = 48.dp
    }
}

/** Horizontal inset that keeps content inside the TV's overscan-safe area. */
val tvContentInset = 48.dp
