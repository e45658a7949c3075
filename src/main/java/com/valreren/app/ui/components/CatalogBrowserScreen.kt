/*
 * Shows a TV catalog screen that picks one of four states (loading, error, empty, content) from
 * its inputs and crossfades between them. The content state stacks an optional hero, title and
 * header above a grid. One FocusRequester serves as the chrome entry point, both hero focus links
 * and the grid's entry, so every focus return lands on the same target. The grid reports the row
 * and card that settled focus, and those indices come back as the restore target. A resume flag,
 * cleared by the grid through onRestoreComplete, and a pending back target consumed by a
 * LaunchedEffect decide when focus moves.
 */
package com.valreren.app.ui.components

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.valreren.app.domain.model.MetaPreview
import com.valreren.app.ui.components.catalog.CatalogGridHost
import com.valreren.app.ui.feedback.FocusAudioFeedback
import com.valreren.app.ui.feedback.rememberFocusAudioFeedback
import com.valreren.app.ui.scaffold.RegisterChromeFocus
import com.valreren.app.ui.theme.NuvioTheme
import com.valreren.app.ui.theme.UnifiedTokens
import com.valreren.app.ui.theme.tvContentInset
import com.valreren.app.ui.util.requestFocusAfterFrames

/**
 * Reusable catalog browser screen.
 */
@Composable
fun CatalogBrowserScreen(
    screenTitle: String,
    rows: List<DisplayRow>,
    isLoading: Boolean,
    error: String?,
    onRetry: () -> Unit,
    onItemClick: (MetaPreview) -> Unit,
    onNavigate: (String) -> Unit,
    selectedRoute: String,
    navController: NavController,
    modifier: Modifier = Modifier,
    hero: (@Composable (chromeEntryFocus: FocusRequester, heroFirstGridFocus: FocusRequester) -> Unit)? = null,
    showTitle: Boolean = true,
    header: (@Composable () -> Unit)? = null,
) {
    // This requester is registered with the chrome, passed to the hero and grid, and requested on
    // back, so all of them share one focus target.
    val catalogEntryRequester = remember { FocusRequester() }
    val audioFeedback = rememberFocusAudioFeedback()

    // Last-focused tracking for back-navigation restore
    var lastFocusedRowIndex by rememberSaveable { mutableIntStateOf(-1) }
    // A value of -1 means no card has settled focus yet. Unlike pendingBackTarget and
    // shouldRestoreFocus, these indices go through saved state.
    var lastFocusedCardIndex by rememberSaveable { mutableIntStateOf(-1) }
    // Back-navigation target: null = no pending back, else "__hero__" or "__first__"
    var pendingBackTarget by remember { mutableStateOf<String?>(null) }

    // Restore focus to last-focused card when the screen resumes
    var shouldRestoreFocus by remember { mutableStateOf(false) }
    // ON_RESUME, including the first resume after the screen appears, sets shouldRestoreFocus,
    // which stays true until the grid calls onRestoreComplete.
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) shouldRestoreFocus = true
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // The observer is removed when the owner changes or the screen leaves composition, so an
        // old lifecycle can no longer set the flag.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Stable map — must not rebuild on every recomposition.
    val entryFocusRequesterMap = remember { mapOf(selectedRoute to catalogEntryRequester) }

    // Back-press handler: past the first row and first card → "__first__",
    // otherwise → "__hero__". Both return focus to the screen's entry point.
    val contentBackHandler: () -> Unit = remember {
        {
            // The lambda is remembered once but reads through the state delegates, so it sees the
            // latest indices rather than values captured at creation.
            val rowIdx = lastFocusedRowIndex
            val cardIdx = lastFocusedCardIndex
            // With row 2 and card 3 the target is "__first__". With row 0 and card 5, or the
            // initial -1 and -1, it is "__hero__".
            val onFilterCard = rowIdx > 0 && cardIdx > 0
            pendingBackTarget = if (onFilterCard) "__first__" else "__hero__"
        }
    }

    // Execute back-navigation focus restoration
    LaunchedEffect(pendingBackTarget) {
        // A null key means nothing is pending. Both named targets currently request the same entry
        // requester after a frame delay.
        val target = pendingBackTarget ?: return@LaunchedEffect
        when (target) {
            "__hero__"  -> requestFocusAfterFrames(catalogEntryRequester)
            "__first__" -> requestFocusAfterFrames(catalogEntryRequester)
            else        -> {}
        }
        // Clearing the key lets a later back press with the same target change the state again and
        // relaunch this effect.
        pendingBackTarget = null
    }

    // Wire global chrome-focus registry for this screen
    RegisterChromeFocus(
        focusRequester = catalogEntryRequester,
        screenRequesterMap = entryFocusRequesterMap,
        onContentBackHandler = contentBackHandler,
        hasContent = !isLoading && error == null && rows.isNotEmpty(),
    )

    // Content crossfade between loading / error / empty / content states
    val contentState = when {
        // Order sets priority: loading beats error and error beats empty. For example, isLoading
        // true with a non-null error still shows "loading".
        isLoading      -> "loading"
        error != null  -> "error"
        rows.isEmpty() -> "empty"
        else           -> "content"
    }

    // During the 300 ms fade, the outgoing branch recomposes with current inputs. That is why the
    // error branch falls back to "Unknown error" if error has already become null.
    Crossfade(targetState = contentState, animationSpec = tween(300), label = "catalogState") { state ->
        when (state) {
            "loading" -> CatalogLoadingState(screenTitle = screenTitle)

            "error" -> ValrerenEmptyState(
                title      = "Something went wrong",
                subtitle   = error ?: "Unknown error",
                actionLabel = "Retry",
                onAction   = onRetry,
                modifier   = Modifier.fillMaxSize(),
                emoji      = "⚠️",
            )

            "empty" -> ValrerenEmptyState(
                title    = "No $screenTitle found",
                subtitle = "Check back later for new additions.",
                modifier = Modifier.fillMaxSize(),
                emoji    = "🎬",
            )

            "content" -> {
                // Resolve row id and index — fall back to the first row when the saved
                // row index is out of range, and clamp the card index to zero.
                val restoreRowId = if (lastFocusedRowIndex in rows.indices)
                    // A saved index of -1, or one past the end after the rows shrink, falls
                    // through to the first row's id. If the fading-out branch sees an empty list,
                    // that id is null.
                    rows[lastFocusedRowIndex].id
                else
                    rows.firstOrNull()?.id        // fallback: first row

                // An index of -1 becomes 0, so the grid always gets a non-negative card index.
                val restoreIndex = lastFocusedCardIndex.coerceAtLeast(0)

                // onFocusSettled writes both indices, and the next composition turns them into
                // restoreRowId and restoreIndex.
                CatalogContentState(
                    screenTitle              = screenTitle,
                    rows                     = rows,
                    catalogEntryRequester    = catalogEntryRequester,
                    audioFeedback            = audioFeedback,
                    onItemClick              = onItemClick,
                    onFocusSettled           = { row, card -> lastFocusedRowIndex = row; lastFocusedCardIndex = card },
                    restoreRowId             = restoreRowId,
                    restoreIndex             = restoreIndex,
                    hero                     = hero,
                    showTitle                = showTitle,
                    header                   = header,
                    shouldRestoreFocus       = shouldRestoreFocus,
                    onRestoreComplete        = { shouldRestoreFocus = false },
                )
            }
        }
    }
}

@Composable
private fun CatalogLoadingState(screenTitle: String) {
    // The skeleton uses the same top spacing and content inset as the real screen, so the title
    // does not shift when content arrives.
    Column(Modifier.fillMaxSize().padding(top = UnifiedTokens.Space.xl)) {
        Column(Modifier.padding(start = tvContentInset)) {
            Text(
                text  = screenTitle,
                style = MaterialTheme.typography.headlineMedium,
                color = NuvioTheme.colors.textPrimary,
            )
            Spacer(Modifier.height(UnifiedTokens.Space.xxl))
            // Draws three placeholder rows of six cards each, with spacing between them.
            repeat(3) {
                SkeletonRow(cardCount = 6, modifier = Modifier.padding(bottom = UnifiedTokens.Space.lg))
                Spacer(Modifier.height(UnifiedTokens.Space.sm))
            }
        }
    }
}

/**
 * Stacks the optional hero, the title when showTitle is true, the optional header, and then the
 * grid, which fills the remaining height.
 */
@Composable
private fun CatalogContentState(
    screenTitle: String,
    rows: List<DisplayRow>,
    catalogEntryRequester: FocusRequester,
    audioFeedback: FocusAudioFeedback? = null,
    onItemClick: (MetaPreview) -> Unit,
    onFocusSettled: (rowIndex: Int, cardIndex: Int) -> Unit,
    restoreRowId: String?,
    restoreIndex: Int,
    hero: (@Composable (chromeEntryFocus: FocusRequester, heroFirstGridFocus: FocusRequester) -> Unit)? = null,
    showTitle: Boolean = true,
    header: (@Composable () -> Unit)? = null,
    shouldRestoreFocus: Boolean = false,
    onRestoreComplete: () -> Unit = {},
) {
    // With a hero present, the grid also receives the entry requester as its hero link.
    val hasHero = hero != null

    Column(Modifier.fillMaxSize()) {
        // The same requester fills both hero slots, so the chrome entry and the hero-to-grid link
        // point at one node.
        hero?.invoke(catalogEntryRequester, catalogEntryRequester)
        if (showTitle) {
            Text(
                text     = screenTitle,
                style    = MaterialTheme.typography.headlineMedium,
                color    = NuvioTheme.colors.textPrimary,
                modifier = Modifier.padding(start = tvContentInset, top = UnifiedTokens.Space.lg, bottom = UnifiedTokens.Space.sm),
            )
        }
        header?.invoke()

        // weight(1f) gives the grid whatever height is left after the hero, title and header. The
        // hero up-link is passed only when a hero exists, otherwise null.
        CatalogGridHost(
            rows                = rows,
            catalogEntryRequester = catalogEntryRequester,
            onItemClick         = onItemClick,
            onFocusSettled      = onFocusSettled,
            restoreRowId        = restoreRowId,
            restoreIndex        = restoreIndex,
            modifier            = Modifier.weight(1f),
            audioFeedback       = audioFeedback,
            heroUpFocusRequester = if (hasHero) catalogEntryRequester else null,
            shouldRestoreFocus  = shouldRestoreFocus,
            onRestoreComplete   = onRestoreComplete,
        )
    }
}
