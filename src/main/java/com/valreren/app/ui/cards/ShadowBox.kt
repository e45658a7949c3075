/*
 * Draws a box shadow behind a composable, or inside its edges when inset is true, using blur,
 * spread, offset and a shape. The shadow outline is built on each draw, then painted onto the
 * native canvas with a blur mask filter. Inset mode clips to the shape and paints through a layer
 * that inverts alpha, leaving shadow only at the uncovered rim. Every canvas change is undone
 * before the content is drawn.
 */
package com.valreren.app.ui.cards

import android.graphics.BlurMaskFilter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import kotlin.math.abs

@Stable
fun Modifier.shadowBox(
    color: Color,
    blurRadius: Dp,
    spreadRadius: Dp = 0.dp,
    offset: DpOffset = DpOffset.Zero,
    shape: Shape = RectangleShape,
    clip: Boolean = true,
    inset: Boolean = false
): Modifier {

    // These checks run when the modifier is built, so unspecified or negative values fail at once,
    // not during drawing.
    require(color != Color.Unspecified) { "color must be specified." }
    require(!blurRadius.value.isNaN()) { "blurRadius must be specified." }
    require(!spreadRadius.value.isNaN()) { "spreadRadius must be specified." }
    require(blurRadius.value >= 0f) { "blurRadius can't be negative." }
    require(offset != DpOffset.Unspecified) { "offset must be specified." }

    val modifier = drawWithCache {
        onDrawWithContent {
            // Inset draws the content first so the shadow lies on top of it. Otherwise the shadow
            // is drawn first and the content covers it.
            if (inset) {
                drawContent()
            }

            val canvas = drawContext.canvas
            val shadowColor = color.toArgb()

            // NaN was already rejected, so this only excludes zero and infinite radii. Either one
            // skips the mask filter.
            val shouldBlur = blurRadius.value.let {
                abs(it) <= Float.MAX_VALUE && it != 0f
            }

            val paint = Paint().apply {
                asFrameworkPaint().apply {
                    if (shouldBlur) {
                        maskFilter = BlurMaskFilter(
                            blurRadius.toPx(),
                            BlurMaskFilter.Blur.NORMAL
                        )
                    }
                    this.color = shadowColor
                }
            }


            val extraSpreadPx = spreadRadius.toPx()
            // Inset negates the spread so the shape shrinks instead of grows.
            val spread = if(inset) -extraSpreadPx else extraSpreadPx
            val shouldSpread = spread != 0f

            val density = Density(density, fontScale)

            // A 100x50 box with spread 4 gives a 108x58 outline, which the translate below shifts
            // by -4 to keep it centred. Inset with spread 4 gives 92x42, shifted by +4.
            val spreadSize = if(shouldSpread) {
                Size(size.width + (2 * spread), size.height + (2 * spread))
            } else size

            val sizeOutline = shape.createOutline(spreadSize, layoutDirection, density)

            val nc = canvas.nativeCanvas
            // Saving before the clip, layer and translate lets restoreToCount undo all of them
            // together.
            val saveCount = nc.save()


            // Inset: clip to the unspread outline and draw into a layer whose alpha is inverted
            if (inset) {
                val srcOutline = if(shouldSpread) shape.createOutline(size, layoutDirection, density) else sizeOutline
                clipToOutline(canvas, srcOutline)

                val dstBound = srcOutline.bounds

                val layerPaint = android.graphics.Paint().apply {
                    // The alpha row maps a pixel alpha a to 255*color.alpha - a. With color.alpha
                    // 0.5, a shadow pixel at 127.5 becomes 0 and an empty pixel becomes 127.5.
                    setColorFilter(
                        ColorMatrixColorFilter(
                            ColorMatrix(
                                floatArrayOf(
                                    1f, 0f, 0f, 0f, 0f,
                                    0f, 1f, 0f, 0f, 0f,
                                    0f, 0f, 1f, 0f, 0f,
                                    0f, 0f, 0f, -1f, 0xFF * color.alpha,
                                )
                            )
                        )
                    )
                }

                // The layer covers only the unspread outline's bounds, which matches the clip set
                // just above.
                nc.saveLayer(dstBound.left, dstBound.top, dstBound.right, dstBound.bottom, layerPaint)
            }

            canvas.translate(offset.x.toPx() - spread, offset.y.toPx() - spread)
            canvas.drawOutline(sizeOutline, paint)

            // Restoring here keeps the content from being clipped or offset by the shadow's
            // transforms.
            nc.restoreToCount(saveCount)

            // Draw end here.
            if(!inset) {
                drawContent()
            }
        }
    }

    // The clip is chained after the draw modifier, so it applies to the content drawn by
    // drawContent, not to the shadow.
    return if(clip) modifier.clip(shape) else modifier
}

/**
 * Turns each Outline variant into a canvas clip. A rounded rectangle has no direct clip call, so
 * it is wrapped in a Path.
 */
private fun clipToOutline(canvas: Canvas, outline: Outline, clipOp: ClipOp = ClipOp.Intersect) {
    when (outline) {
        is Outline.Generic -> canvas.clipPath(outline.path, clipOp)
        is Outline.Rounded -> {
            canvas.clipPath(Path().apply { addRoundRect(outline.roundRect) }, clipOp)
        }
        is Outline.Rectangle -> canvas.clipRect(outline.rect, clipOp)
    }
}

/**
 * Conditionally applies a modifier block to this [Modifier] if [condition] is met.
 *
 * @param condition The condition to check.
 * @param ifTrue The modifier to chain if [condition] is `true`. [Modifier] is passed in as the receiver.
 * @param ifFalse The modifier to chain if [condition] is `false`.
 */
inline fun Modifier.conditional(
    condition: Boolean,
    ifTrue: Modifier.() -> Modifier,
    ifFalse: Modifier.() -> Modifier = { this }
): Modifier = if (condition) this.then(ifTrue(Modifier)) else this.then(ifFalse(Modifier))
