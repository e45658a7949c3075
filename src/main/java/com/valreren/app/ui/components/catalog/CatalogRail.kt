/*
 * Builds one horizontally scrolling row of poster cards for D-pad navigation and wires explicit Up
 * and Down focus between rows. The caller passes focus requesters for this row's cards and for the
 * rows above and below. Each card finds its vertical targets by index through nearest, and
 * PosterCard handles Up and Down key-downs by requesting those targets. When there is no target,
 * or the request throws, the key falls through to the default focus search. Scroll position is
 * saved per rowId.
 */
package com.valreren.app.ui.components.catalog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import coil3.compose.AsyncImage
import com.valreren.app.domain.model.MetaPreview
import com.valreren.app.ui.cards.conditional
import com.valreren.app.ui.feedback.FocusAudioFeedback
import com.valreren.app.ui.theme.NuvioTheme
import com.valreren.app.ui.theme.UnifiedTokens
import com.valreren.app.ui.theme.tvContentInset

/**
 * The loading skeleton uses the same sizes, so placeholder and loaded cards take the same space.
 */
internal val CARD_WIDTH = 120.dp
internal val CARD_HEIGHT = 180.dp
/**
 * Fills the card behind the poster; it is all that shows when an item has no poster.
 */
private val PlaceholderColor = Color(0xFF455468)
private val FocusBorderColor = Color.White

/**
 * A titled, horizontally scrolling row of poster cards. Card i carries cardFocusRequesters[i];
 * Up and Down move to the card at the same index in the neighbouring row (or its last card), and
 * Up from the first row goes to [heroUpFocusRequester] when there is one.
 */
@Composable
fun CatalogRail(
    rowId: String,
    title: String,
    items: List<MetaPreview>,
    rowFocusRequester: FocusRequester,
    cardFocusRequesters: List<FocusRequester>,
    prevRowFocusRequesters: List<FocusRequester>?,
    nextRowFocusRequesters: List<FocusRequester>?,
    heroUpFocusRequester: FocusRequester?,
    onItemClick: (MetaPreview) -> Unit,
    audioFeedback: FocusAudioFeedback?,
    onCardFocused: (Int) -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // Each row keeps its own scroll position, by row id.
    val listState = rememberSaveable(rowId, saver = LazyListState.Saver) { LazyListState() }
    Column(modifier) {
        // The title's start padding matches the LazyRow's content padding, so the title lines up
        // with the first card.
        Text(
            text = title,
            style = MaterialTheme.typography.titleLarge,
            color = NuvioTheme.colors.textPrimary,
            modifier = Modifier.padding(start = tvContentInset),
        )
        Spacer(Modifier.height(UnifiedTokens.Space.sm))
        // The row's requester sits on the LazyRow, so requesting it moves focus into one of its
        // composed cards. Content padding, unlike outer padding, lets cards scroll past the inset
        // to the screen edge.
        LazyRow(
            state = listState,
            modifier = Modifier.focusRequester(rowFocusRequester),
            contentPadding = PaddingValues(horizontal = tvContentInset),
            horizontalArrangement = Arrangement.spacedBy(UnifiedTokens.Space.sm),
        ) {
            // cardFocusRequesters may be shorter than items; later cards get no requester, and
            // other rows cannot target them. Up goes to the hero requester when there is no
            // previous row or its list is empty, because nearest then returns null. A null
            // audioFeedback makes focus moves silent.
            itemsIndexed(items) { index, item ->
                PosterCard(
                    item = item,
                    focusRequester = cardFocusRequesters.getOrNull(index),
                    up = prevRowFocusRequesters?.nearest(index) ?: heroUpFocusRequester,
                    down = nextRowFocusRequesters?.nearest(index),
                    onClick = { onItemClick(item) },
                    onFocused = { audioFeedback?.onFocusMoved(); onCardFocused(index) },
                )
            }
        }
    }
}

/**
 * Clamps the index to the last index, so a card further right than the neighbouring row's length
 * targets that row's last card: with 3 requesters, index 7 becomes 2. An empty list has lastIndex
 * -1, and getOrNull(-1) returns null.
 */
private fun List<FocusRequester>.nearest(index: Int): FocusRequester? =
    getOrNull(index.coerceAtMost(lastIndex))

@Composable
private fun PosterCard(
    item: MetaPreview,
    focusRequester: FocusRequester?,
    up: FocusRequester?,
    down: FocusRequester?,
    onClick: () -> Unit,
    onFocused: () -> Unit,
) {
    // Tracks focus locally, both to draw the border and so onFocused runs on entering focus rather
    // than on every focus callback.
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(8.dp)
    // The requester, the key handler and the focus listener come before clickable because they act
    // on the focus target that clickable adds further down the chain.
    Column(
        Modifier
            .width(CARD_WIDTH)
            .conditional(focusRequester != null, { focusRequester(focusRequester!!) })
            .onPreviewKeyEvent { event ->
                val target = when {
                    // Only key-down moves focus; key-up and other keys produce null and return
                    // false, so they reach normal handling.
                    event.type != KeyEventType.KeyDown -> null
                    // On the first row with no hero requester, up is null, so the default focus
                    // search handles Up.
                    event.key == Key.DirectionUp -> up
                    event.key == Key.DirectionDown -> down
                    else -> null
                }
                // A target card scrolled out of its row has no node to focus: the default
                // search then moves focus instead.
                target != null && runCatching { target.requestFocus() }.isSuccess
            }
            .onFocusChanged {
                // Repeated focused events while the card is already focused are ignored, so the
                // sound and onCardFocused fire once per entry.
                if (it.isFocused && !focused) onFocused()
                focused = it.isFocused
            }
            .clickable(onClick = onClick),
    ) {
        Box(
            Modifier
                .size(width = CARD_WIDTH, height = CARD_HEIGHT)
                // The border draws over the poster, so it comes before the clip and the image.
                .conditional(focused, { border(2.dp, FocusBorderColor, shape) })
                .clip(shape)
                .background(PlaceholderColor),
        ) {
            // contentDescription is null because the title text below already names the item.
            if (item.poster != null) {
                AsyncImage(
                    model = item.poster,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
        // A single line with an ellipsis stops long names from giving cards in the row different
        // heights.
        Text(
            text = item.name,
            style = MaterialTheme.typography.bodyMedium,
            color = NuvioTheme.colors.textPrimary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(top = UnifiedTokens.Space.sm),
        )
    }
}
