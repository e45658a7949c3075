/*
 * Lays out a centred empty-screen message from top to bottom: an optional emoji, the title, the
 * subtitle, and then an action button only when both a label and a callback are given. The large
 * spacing token separates the optional parts, and the small token separates the title from the
 * subtitle. All text is centred within the horizontal TV inset.
 */
package com.valreren.app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.valreren.app.ui.theme.NuvioTheme
import com.valreren.app.ui.theme.UnifiedTokens
import com.valreren.app.ui.theme.tvContentInset

/**
 * A centred message for a screen with nothing to show, with an optional action button.
 */
@Composable
fun ValrerenEmptyState(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    actionLabel: String? = null,
    onAction: (() -> Unit)? = null,
    emoji: String? = null,
) {
    // Vertical centring works only within the height that the caller's modifier provides; without
    // a height constraint the column wraps its content.
    Column(
        modifier = modifier.padding(horizontal = tvContentInset),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null emoji skips both the glyph and its spacer, so the title becomes the first line.
        if (emoji != null) {
            Text(text = emoji, style = MaterialTheme.typography.displaySmall)
            Spacer(Modifier.height(UnifiedTokens.Space.lg))
        }
        Text(
            text = title,
            style = MaterialTheme.typography.headlineSmall,
            color = NuvioTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(UnifiedTokens.Space.sm))
        Text(
            text = subtitle,
            style = MaterialTheme.typography.bodyLarge,
            color = NuvioTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
        )
        // A label without a callback, or a callback without a label, shows no button.
        if (actionLabel != null && onAction != null) {
            Spacer(Modifier.height(UnifiedTokens.Space.lg))
            // onAction is smart-cast to non-null by the check above, because function parameters
            // cannot change.
            Button(onClick = onAction) {
                Text(text = actionLabel)
            }
        }
    }
}
