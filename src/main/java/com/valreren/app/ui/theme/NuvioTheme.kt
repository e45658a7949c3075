/*
 * Holds one app-wide colour set in a single object, so every screen reading NuvioTheme.colors gets
 * the same instance.
 */
package com.valreren.app.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The app's colours, as screens read them through [NuvioTheme.colors].
 */
@Immutable
class NuvioColors(
    val textPrimary: Color,
)

object NuvioTheme {
    // Light text for the dark TV background.
    val colors = NuvioColors(
        textPrimary = Color(0xFFF2F2F2),
    )
}
