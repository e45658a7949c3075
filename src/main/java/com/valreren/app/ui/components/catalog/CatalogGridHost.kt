/*
 * Renders catalog rows as a vertical lazy list of rails and wires up focus requesters so D-pad
 * focus can move between the cards of neighbouring rows and return to a chosen card. Row
 * requesters and per-card requester lists live in remembered maps keyed by row id. Each map is
 * pruned and topped up when the row set changes, so rows that survive keep their requesters. When
 * a restore is asked for, a launched effect scrolls to the target row, focuses a card and then
 * calls onRestoreComplete. Focus moves are reported through onFocusSettled as a row index and card
 * index.
 */
package com.valreren.app.ui.components.catalog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import com.valreren.app.domain.model.MetaPreview
import com.valreren.app.ui.components.DisplayRow
import com.valreren.app.ui.feedback.FocusAudioFeedback
import com.valreren.app.ui.focus.LocalTvFocusController
import com.valreren.app.ui.theme.UnifiedTokens
import com.valreren.app.ui.util.requestFocusAfterFrames

@Composable
fun CatalogGridHost(
    rows: List<DisplayRow>,
    catalogEntryRequester: FocusRequester,
    onItemClick: (MetaPreview) -> Unit,
    onFocusSettled: (Int, Int) -> Unit = { _, _ -> },
    restoreRowId: String? = null,
    restoreIndex: Int = 0,
    modifier: Modifier = Modifier,
    audioFeedback: FocusAudioFeedback? = null,
    heroUpFocusRequester: FocusRequester? = null,
    shouldRestoreFocus: Boolean = false,
    onRestoreComplete: () -> Unit = {},
) {
    val controller = LocalTvFocusController.current
    val rowFocusRequesters = remember { linkedMapOf<String, FocusRequester>() }
    // Local focus requesters for each rail
    remember(rows.map { it.id }) {
        // The map is updated as a side effect during composition whenever the id list changes;
        // rows that remain keep their existing FocusRequester.
        rowFocusRequesters.keys.retainAll(rows.map { it.id }.toSet())
        rows.forEach { row ->
            if (row.id !in rowFocusRequesters) {
                rowFocusRequesters[row.id] = FocusRequester()
            }
        }
    }
    val rowFocusSpecs = remember(rows) {
        // The cap of 20 must match the take(20) passed to CatalogRail, so there is one requester
        // per rendered card; a row of 35 items yields 20.
        rows.map { row -> row.id to row.items.take(20).size }
    }
    val rowCardRequesters = remember { linkedMapOf<String, List<FocusRequester>>() }
    // Card requesters are kept per row and only rebuilt when the card count changes;
    // the first card of the first row reuses the catalog entry requester.
    remember(rowFocusSpecs) {
        rowCardRequesters.keys.retainAll(rowFocusSpecs.map { it.first }.toSet())
        rowFocusSpecs.forEachIndexed { rowIndex, (rowId, count) ->
            val existing = rowCardRequesters[rowId]
            // An unchanged count and place (first row or not) keeps the existing list, so
            // requesters already attached to cards survive recomposition.
            val isFirstRow = rowIndex == 0
            // The identity check rebuilds the list when a row moves into or out of first place, so
            // only the first row's first card ever shares the entry requester.
            if (existing != null && existing.size == count && (existing.firstOrNull() === catalogEntryRequester) == isFirstRow) return@forEachIndexed
            rowCardRequesters[rowId] = List(count) { cardIndex ->
                when {
                    isFirstRow && cardIndex == 0 -> catalogEntryRequester
                    else -> FocusRequester()
                }
            }
        }
    }

    // The card each row last focused, reported with the row when focus enters it.
    val focusedCards = remember { mutableMapOf<String, Int>() }
    val listState = rememberLazyListState()
    LaunchedEffect(restoreRowId, restoreIndex, rows.size, shouldRestoreFocus) {
        if (!shouldRestoreFocus && restoreRowId == null) return@LaunchedEffect
        // An unknown id gives -1 from indexOfFirst, which is filtered out and becomes 0; with no
        // id but shouldRestoreFocus true, row 0 is also used.
        val targetRow = restoreRowId?.let { rawRowId -> rows.indexOfFirst { it.id == rawRowId } }.takeIf { it != null && it >= 0 } ?: 0
        if (rows.isEmpty()) {
            onRestoreComplete()
            return@LaunchedEffect
        }
        // targetRow is computed before the empty check, so coerceIn guards against an index past
        // the current list.
        listState.scrollToItem(targetRow.coerceIn(0, rows.lastIndex))
        val targetCards = rows.getOrNull(targetRow)?.id?.let { rowCardRequesters[it] }.orEmpty()
        // restoreIndex is clamped, so 25 against 20 cards picks card 19; with an empty list the
        // index becomes 0, getOrNull returns null and focus falls back to the entry requester.
        val requester = targetCards.getOrNull(restoreIndex.coerceIn(0, (targetCards.size - 1).coerceAtLeast(0)))
        if (requester != null) {
            requestFocusAfterFrames(requester)
        } else {
            requestFocusAfterFrames(catalogEntryRequester)
        }
        onRestoreComplete()
    }

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(
            top = UnifiedTokens.Space.xl,
            bottom = UnifiedTokens.Space.xxl,
        ),
        verticalArrangement = Arrangement.spacedBy(UnifiedTokens.Space.lg),
    ) {
        itemsIndexed(rows, key = { _, row -> row.id }) { index, row ->
            val rowFR = rowFocusRequesters[row.id] ?: return@itemsIndexed
            CatalogRail(
                rowId = row.id,
                title = row.title,
                items = row.items.take(20),
                rowFocusRequester = rowFR,
                cardFocusRequesters = rowCardRequesters[row.id].orEmpty(),
                prevRowFocusRequesters = rows.getOrNull(index - 1)?.id?.let { rowCardRequesters[it] },
                nextRowFocusRequesters = rows.getOrNull(index + 1)?.id?.let { rowCardRequesters[it] },
                heroUpFocusRequester = if (index == 0) heroUpFocusRequester else null,
                onItemClick = { item -> onItemClick(item) },
                audioFeedback = audioFeedback,
                onCardFocused = { cardIndex -> focusedCards[row.id] = cardIndex; onFocusSettled(index, cardIndex) },
                modifier = Modifier.onFocusChanged { focusState ->
                    if (focusState.isFocused || focusState.hasFocus) {
                        // A row that has never focused a card reports card 0.
                        onFocusSettled(index, focusedCards[row.id] ?: 0)
                    }
                },
            )
        }
    }
}
