/*
 * Draws the loading shape of a catalog row: a 160×20 dp title bar above cardCount boxes of the
 * real card size. It uses the same small spacing token as the real row, with translucent white
 * fills and rounded 8 dp corners.
 */
package com.valreren.app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.valreren.app.ui.components.catalog.CARD_HEIGHT
import com.valreren.app.ui.components.catalog.CARD_WIDTH
import com.valreren.app.ui.theme.UnifiedTokens

/**
 * ARGB 0x33FFFFFF is white at about 20% opacity, so the screen background shows through the tint.
 */
private val SkeletonColor = Color(0x33FFFFFF)

/**
 * Placeholder for a row of cards while it loads: a title bar and [cardCount] card shapes. It is
 * announced as indeterminate progress.
 */
@Composable
fun SkeletonRow(cardCount: Int, modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(8.dp)
    // progressSemantics() without a value marks the whole column as indeterminate progress for
    // accessibility services.
    Column(
        modifier = modifier.progressSemantics(),
        verticalArrangement = Arrangement.spacedBy(UnifiedTokens.Space.sm),
    ) {
        Box(Modifier.size(width = 160.dp, height = 20.dp).background(SkeletonColor, shape))
        Row(horizontalArrangement = Arrangement.spacedBy(UnifiedTokens.Space.sm)) {
            // A count of zero or less draws no cards and leaves only the title bar.
            repeat(cardCount) {
                // The size matches CatalogRail's poster box, so loading cards take the same
                // footprint as loaded ones.
                Box(Modifier.size(width = CARD_WIDTH, height = CARD_HEIGHT).background(SkeletonColor, shape))
            }
        }
    }
}
