package com.valreren.app.ui.focus

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.focus.FocusRequester

/**
 * Registry of the screens' focus entry points, through which the app chrome hands focus into the
 * content of the screen that is showing.
 */
class TvFocusController {
    /** The entry requester of the screen now showing, null when none is registered. */
    var contentEntry: FocusRequester? = null
        private set

    private val entries = mutableMapOf<String, FocusRequester>()

    /** Each registered screen's entry requester, by route. */
    val screenEntries: Map<String, FocusRequester> get() = entries

    fun register(entry: FocusRequester, screens: Map<String, FocusRequester>) {
        contentEntry = entry
        entries.putAll(screens)
    }

    fun unregister(entry: FocusRequester, screens: Map<String, FocusRequester>) {
        if (contentEntry === entry) contentEntry = null
        screens.forEach { (route, requester) -> entries.remove(route, requester) }
    }
}

val LocalTvFocusController = staticCompositionLocalOf { TvFocusController() }
