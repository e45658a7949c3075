package com.valreren.app.ui.scaffold

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.focus.FocusRequester
import com.valreren.app.ui.focus.LocalTvFocusController

/**
 * Registers a screen's focus entry with the chrome while the screen is composed, and hands Back to
 * [onContentBackHandler] while the screen has content to return focus to.
 */
@Composable
fun RegisterChromeFocus(
    focusRequester: FocusRequester,
    screenRequesterMap: Map<String, FocusRequester>,
    onContentBackHandler: () -> Unit,
    hasContent: Boolean,
) {
    val controller = LocalTvFocusController.current
    DisposableEffect(controller, focusRequester, screenRequesterMap) {
        controller.register(focusRequester, screenRequesterMap)
        onDispose { controller.unregister(focusRequester, screenRequesterMap) }
    }
    BackHandler(enabled = hasContent, onBack = onContentBackHandler)
}
