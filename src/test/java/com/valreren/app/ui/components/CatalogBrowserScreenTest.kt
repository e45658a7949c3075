/*
 * Renders CatalogBrowserScreen in a Robolectric activity and checks it through the Compose
 * semantics tree rather than a Compose test rule. Each test calls show, which builds a new
 * activity and composes the screen from the rows held in shownRows. The helpers then find nodes by
 * their text, invoke click actions, read focus and send D-pad keys through the activity. After
 * each step the main looper runs for a second of virtual time, so recomposition and focus changes
 * land before the next assertion.
 */
package com.valreren.app.ui.components

import android.os.Looper
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import com.valreren.app.domain.model.MetaPreview
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w3000dp-h1000dp-mdpi")
class CatalogBrowserScreenTest {
    private lateinit var controller: ActivityController<ComponentActivity>
    private lateinit var activity: ComponentActivity
    /**
     * Held as Compose state and read inside setContent, so a test can swap the rows after
     * composition and the screen recomposes with them.
     */
    private val shownRows = mutableStateOf(emptyList<DisplayRow>())

    private fun show(
        rows: List<DisplayRow> = emptyList(),
        isLoading: Boolean = false,
        error: String? = null,
        onRetry: () -> Unit = {},
        onItemClick: (MetaPreview) -> Unit = {},
    ) {
        shownRows.value = rows
        // Each call gets a fresh activity, so several show calls in one test each start from a
        // clean composition. The controller is kept for pause and resume.
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity = controller.get()
        activity.setContent {
            CatalogBrowserScreen(
                screenTitle = "Movies", rows = shownRows.value, isLoading = isLoading, error = error,
                onRetry = onRetry, onItemClick = onItemClick, onNavigate = {}, selectedRoute = "movies",
                navController = rememberNavController(),
            )
        }
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun nodes(): List<SemanticsNode> {
        // The first child of the content view is the view setContent added, and its first child is
        // the Compose owner that exposes the semantics root. The walk lists every node
        // depth-first, each parent before its children.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::walk)
        return walk(root)
    }

    private fun texts(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    /**
     * single throws when no node, or more than one node, carries the text, so a duplicated label
     * fails the test instead of one being picked.
     */
    private fun node(text: String) = nodes().single { text in texts(it) }
    private fun shown(text: String) = nodes().any { text in texts(it) }
    private fun click(text: String) = node(text).config[SemanticsActions.OnClick].action!!.invoke()
    private fun focused(text: String) = node(text).config.getOrNull(SemanticsProperties.Focused) == true
    private fun item(id: String) = MetaPreview(id = id, type = "movie", name = "Card $id")
    private fun press(keyCode: Int) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
        idle()
    }

    @Test
    fun showsLoadingErrorAndEmptyStates() {
        show(isLoading = true, error = "ignored while loading")
        assertTrue(shown("Movies"))
        // Three indeterminate progress indicators are expected while loading, and the error text
        // must stay hidden even though one was passed.
        assertEquals(3, nodes().count {
            it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate
        })
        assertTrue(!shown("ignored while loading"))

        var retries = 0
        show(error = "Network down", onRetry = { retries++ })
        assertTrue(shown("Network down"))
        click("Retry")
        assertEquals(1, retries)

        show()
        assertTrue(shown("No Movies found"))
    }

    @Test
    fun showsRowsCapsThemAt20CardsAndMovesFocusBetweenRows() {
        val rows = listOf(
            DisplayRow("a", "Trending", List(25) { item("a$it") }),
            DisplayRow("b", "Popular", listOf(item("b0"), item("b1"))),
        )
        val clicked = mutableListOf<MetaPreview>()
        show(rows = rows, onItemClick = { clicked += it })

        assertTrue(shown("Trending") && shown("Popular"))
        assertTrue(shown("Card a19") && !shown("Card a20"))
        // The 20 capped Trending cards plus the 2 Popular ones make 22. The count needs every card
        // to be present in the semantics tree.
        assertEquals(22, nodes().count { n -> texts(n).any { it.startsWith("Card ") } })

        click("Card b1")
        assertEquals(listOf(rows[1].items[1]), clicked)

        // The first resume restores focus to the first card; Down moves to the next row's card.
        assertTrue(focused("Card a0"))
        press(KeyEvent.KEYCODE_DPAD_DOWN)
        assertTrue(focused("Card b0"))
    }

    @Test
    fun resumeRestoresTheLastCardAndBackFindsTheNewFirstRow() {
        val rows = listOf(DisplayRow("a", "Trending", List(3) { item("a$it") }), DisplayRow("b", "Popular", List(2) { item("b$it") }))
        show(rows = rows)
        // Down moves focus to Card b0 and Right to Card b1, the card that pause and resume must
        // bring back.
        press(KeyEvent.KEYCODE_DPAD_DOWN)
        press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue(focused("Card b1"))
        controller.pause().resume()
        idle()
        assertTrue(focused("Card b1"))

        // With the rows swapped, Back returns to the first card of the row now on top.
        shownRows.value = rows.reversed()
        idle()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(focused("Card b0"))
    }
}
