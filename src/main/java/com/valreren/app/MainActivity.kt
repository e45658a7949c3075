/*
 * Single screen that shows the movie catalog from MoviesViewModel in a CatalogBrowserScreen. Hilt
 * fills the two @Inject fields before the body of onCreate runs. The ViewModel comes from the Hilt
 * factory that the base class installs.
 */
package com.valreren.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.rememberNavController
import com.valreren.app.data.local.PreferencesManager
import com.valreren.app.player.TrailerPlayerPool
import com.valreren.app.ui.components.CatalogBrowserScreen
import com.valreren.app.ui.screens.movies.MoviesViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var trailerPlayerPool: TrailerPlayerPool

    /**
     * Created on first access and kept across configuration changes. viewModels() uses the
     * activity's default factory, which the base class makes Hilt's.
     */
    private val moviesViewModel: MoviesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Each new uiState value recomposes the screen with its rows, loading flag and error.
            val state by moviesViewModel.uiState.collectAsState()
            CatalogBrowserScreen(
                screenTitle = stringResource(R.string.movies),
                rows = state.rows,
                isLoading = state.isLoading,
                error = state.error,
                onRetry = moviesViewModel::retry,
                onItemClick = {},
                onNavigate = {},
                selectedRoute = "movies",
                navController = rememberNavController(),
            )
        }
    }
}
