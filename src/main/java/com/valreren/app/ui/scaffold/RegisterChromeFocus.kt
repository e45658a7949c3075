/*
 * Intercepts Back for a screen only while hasContent is true; otherwise Back passes to the next
 * enabled handler.
 */
package com.valreren.app.ui.scaffold

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester

/**
 * Hands Back to [onContentBackHandler] while the screen has content to return focus to.
 */
@Composable
fun RegisterChromeFocus(
    focusRequester: FocusRequester,
    screenRequesterMap: Map<String, FocusRequester>,
    onContentBackHandler: () -> Unit,
    hasContent: Boolean,
) {
    // enabled is updated on recomposition, so changing hasContent switches interception on and
    // off.
    BackHandler(enabled = hasContent, onBack = onContentBackHandler)
}
