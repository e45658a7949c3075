/*
 * Runs the app under Robolectric on a 1280 by 720 dp mdpi screen in native graphics mode, so
 * Compose draws real pixels. The first test points TMDB traffic at TmdbStub's server, stores a key
 * and launches MainActivity. It then waits for a known title, prints the screen texts, saves a
 * PNG, and checks titles, rows and request count. The second test builds every view model from
 * Hilt's maps and checks that the playback service and two entry points resolve.
 */
package com.valreren.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import com.valreren.app.core.androidtv.TvChannelRefreshJobService
import com.valreren.app.data.addon.AddonWorkerEntryPoint
import com.valreren.app.data.local.PreferencesManager
import com.valreren.app.player.ValrerenPlaybackService
import com.valreren.app.ui.screens.movies.MoviesViewModel
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import tmdbstub.TmdbStub

/**
 * J1: the app as a user starts it, through the real Hilt graph, with TMDB answered by the
 * stand-in in stubs/tmdb. Also the start command of the README: it prints what the screen shows
 * and writes target/app-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own stub, which stop shuts
     * down.
     */
    private val stub = TmdbStub()

    /**
     * Runs after each test and undoes state that outlives it: the stored key, the JVM-wide URL
     * property and the server.
     */
    @After
    fun stop() {
        runBlocking { PreferencesManager(RuntimeEnvironment.getApplication()).setTmdbApiKey(null) }
        System.clearProperty("valreren.tmdb.url")
        stub.server.shutdown()
    }

    /**
     * Collects every text on screen, root first and then children depth first. Nodes without text
     * add nothing, and repeated texts stay.
     */
    private fun texts(activity: MainActivity): List<String> {
        // Relies on the content frame's first child holding the Compose root as its own first
        // child; any other layout makes a cast fail.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::walk)
        return walk((content.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode)
            .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    @Test
    fun startsFromTheLauncherAndShowsMovieRows() {
        // Set before the activity starts, so the TMDB address is in place when the first request
        // goes out.
        System.setProperty("valreren.tmdb.url", stub.start())
        val app = RuntimeEnvironment.getApplication() as ValrerenApplication
        assertNotNull(app.imageLoader)
        // The user's TMDB key, as entered in the settings.
        runBlocking { PreferencesManager(app).setTmdbApiKey("user-key") }

        // setup drives the activity through create, start, resume and visible, so its first
        // composition runs here.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        assertNotNull(activity.preferencesManager)
        assertNotNull(activity.trailerPlayerPool)
        var shown = texts(activity)
        // Runs at most 100 passes of 50 ms real sleep plus 100 ms of main-looper time, about 5 s
        // of wall clock. return@repeat ends only the current pass, so after a hit the remaining
        // passes do nothing.
        repeat(100) {
            if ("Harbor Lights" in shown) return@repeat
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shown = texts(activity)
        }
        println("Screen texts: $shown")
        val view = activity.window.decorView
        // At mdpi one dp is one pixel, so the bitmap is about 1280 by 720. Native graphics mode is
        // what makes draw actually fill it.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Quality 100 has no effect on lossless PNG. The target folder must already exist under
        // the working directory.
        File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        assertTrue(shown.containsAll(listOf("Movies", "Popular Movies", "Trending Movies", "Harbor Lights", "Paper Comets")))
        assertTrue("only movies", "Ridge Station" !in shown)
        val viewModel = ViewModelProvider(activity)[MoviesViewModel::class.java]
        // Two rows, matching the two row headings checked above.
        assertEquals(2, viewModel.uiState.value.rows.size)
        assertTrue(stub.server.requestCount >= 2)
    }

    @Test
    fun hiltViewModelMapsServiceAndEntryPointsResolve() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Reaches into the activity's Hilt component to read the two maps the view model factory
        // uses.
        val activityComponent = (activity as GeneratedComponentManagerHolder).generatedComponent()
        val creator = activityComponent as HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
        val keys = creator.viewModelKeys
        // Builds a view model component the way the factory does, with a fresh saved state handle
        // and a retained lifecycle.
        val viewModelComponent = creator.viewModelComponentBuilder
            .savedStateHandle(SavedStateHandle())
            .viewModelLifecycle(RetainedLifecycleImpl())
            .build()
        val map = EntryPoints.get(viewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java).hiltViewModelMap
        // Class.forName throws on a misspelled entry. Only names starting with player. sit
        // directly under com.valreren.app; the rest sit under ui.screens.
        val viewModels = listOf(
            "player.PlayerViewModel", "addons.AddonsViewModel", "addons.CatalogOrderViewModel",
            "catalog.CatalogManagerViewModel", "cloud.CloudManagerViewModel", "details.AllSourcesViewModel",
            "details.DetailsViewModel", "history.HistoryViewModel", "home.HomeViewModel", "home.SeeAllViewModel",
            "launch.LaunchViewModel", "movies.MoviesViewModel", "person.PersonViewModel", "profiles.ProfileViewModel",
            "search.SearchViewModel", "settings.DebridAuthViewModel", "settings.DebridSettingsViewModel",
            "settings.SettingsViewModel", "settings.SourcePreferencesViewModel", "settings.TmdbSettingsViewModel",
            "settings.TraktAuthViewModel", "tvshows.TvShowsViewModel", "watched.WatchedViewModel", "watchlist.WatchlistViewModel",
        ).map { Class.forName(if (it.startsWith("player.")) "com.valreren.app.$it" else "com.valreren.app.ui.screens.$it") }
        // Both maps must hold exactly these 24 classes, no more.
        assertEquals(24, keys.size)
        assertEquals(24, map.size)
        viewModels.forEach { type ->
            assertEquals(true, keys[type])
            // get builds a new instance, so every dependency of each view model must resolve.
            assertTrue(type.isInstance(map[type]!!.get()))
        }

        // setupService runs onCreate, where the service's injected fields are filled.
        val service = Robolectric.setupService(ValrerenPlaybackService::class.java)
        assertNotNull(service.playerManager)
        val app = RuntimeEnvironment.getApplication()
        // Each accessor pulls its binding from the application component and fails if the graph
        // lacks it.
        assertNotNull(EntryPoints.get(app, TvChannelRefreshJobService.TvChannelJobEntryPoint::class.java).channelSyncService())
        assertNotNull(EntryPoints.get(app, TvChannelRefreshJobService.TvChannelJobEntryPoint::class.java).channelManager())
        assertNotNull(EntryPoints.get(app, AddonWorkerEntryPoint::class.java).unifiedAddonStore())
    }
}
