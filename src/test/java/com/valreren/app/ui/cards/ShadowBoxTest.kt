/*
 * Checks the shadowBox modifier in two ways: the arguments it rejects as soon as it is built, and
 * where it paints when composed under Robolectric's native graphics mode, which renders real
 * pixels. The drawing test composes a layout in a fresh activity, runs the main looper so
 * composition and layout finish, draws the content view into a bitmap and reads single pixels. The
 * mdpi qualifier makes one dp one pixel, so dp positions are pixel coordinates.
 */
package com.valreren.app.ui.cards

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.os.Looper
import android.view.View

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w200dp-h200dp-mdpi")
class ShadowBoxTest {
    @Test
    fun refusesTheArgumentsItChecks() {
        // Each call must fail while the modifier is built, before any composition: an unspecified
        // colour, blur, spread or offset, or a blur below zero.
        assertThrows(IllegalArgumentException::class.java) { Modifier.shadowBox(Color.Unspecified, 4.dp) }
        assertThrows(IllegalArgumentException::class.java) { Modifier.shadowBox(Color.Red, Dp.Unspecified) }
        assertThrows(IllegalArgumentException::class.java) { Modifier.shadowBox(Color.Red, (-1).dp) }
        assertThrows(IllegalArgumentException::class.java) {
            Modifier.shadowBox(Color.Red, 4.dp, spreadRadius = Dp.Unspecified)
        }
        assertThrows(IllegalArgumentException::class.java) {
            Modifier.shadowBox(Color.Red, 4.dp, offset = DpOffset.Unspecified)
        }
        // A negative spread is allowed.
        Modifier.shadowBox(Color.Red, 4.dp, spreadRadius = (-2).dp)
    }

    @Test
    fun drawsTheShadowOutsideTheBox() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Box(Modifier.fillMaxSize().background(Color.White)) {
                Box(
                    Modifier.padding(40.dp).size(40.dp)
                        .shadowBox(Color.Red, blurRadius = 0.dp, spreadRadius = 8.dp)
                        .background(Color.Blue)
                )
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.findViewById<View>(android.R.id.content)!!
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))

        // The 40dp padding puts the blue box at 40 to 80 px, and an 8dp spread with no blur paints
        // solid red from 32 to 88. So 60,60 is inside the box, 36 and 85 fall in the shadow band,
        // and 20 lies beyond it on the white background.
        assertEquals(Color.Blue.toArgb(), bitmap.getPixel(60, 60))
        assertEquals(Color.Red.toArgb(), bitmap.getPixel(36, 60))
        assertEquals(Color.Red.toArgb(), bitmap.getPixel(60, 85))
        assertEquals(Color.White.toArgb(), bitmap.getPixel(20, 60))
    }
}
