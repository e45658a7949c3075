/*
 * Supplies a default controller to screens through a static composition local.
 */
package com.valreren.app.ui.focus

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The app chrome's focus controller, provided to the screens through [LocalTvFocusController].
 */
class TvFocusController

/**
 * Used wherever no provider supplies a controller.
 */
val LocalTvFocusController = staticCompositionLocalOf { TvFocusController() }
