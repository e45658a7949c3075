/*
 * Publishes the movies screen as a StateFlow of UiState filled by load, which construction and
 * retry start. A load shows loading, then a coroutine initializes the addon repository, fetches
 * each enabled addon's movie catalogs in turn and sets the state once at the end.
 */
package com.valreren.app.ui.screens.movies

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valreren.app.data.addon.AddonRepository
import com.valreren.app.data.local.PreferencesManager
import com.valreren.app.data.local.dao.ProfileDao
import com.valreren.app.data.local.dao.WatchedDao
import com.valreren.app.data.tmdb.TmdbCatalogRepository
import com.valreren.app.ui.components.DisplayRow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The movies screen: one row per movie catalog of the enabled addons.
 */
@HiltViewModel
class MoviesViewModel @Inject constructor(
    private val tmdbCatalogRepository: TmdbCatalogRepository,
    private val addonRepository: AddonRepository,
    private val profileDao: ProfileDao,
    private val preferencesManager: PreferencesManager,
    private val watchedDao: WatchedDao,
) : ViewModel() {
    /**
     * isLoading starts true so the screen shows loading before any load result arrives.
     */
    data class UiState(
        val isLoading: Boolean = true,
        val rows: List<DisplayRow> = emptyList(),
        val error: String? = null,
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        load()
    }

    fun retry() = load()

    private fun load() {
        // A fresh UiState drops earlier rows and errors before the reload begins.
        _uiState.value = UiState(isLoading = true)
        viewModelScope.launch {
            _uiState.value = try {
                addonRepository.initialize()
                // Read once per load; a null manifest gives no catalogs, and no enabled addons
                // ends with no rows and no error.
                val catalogs = addonRepository.addons.value
                    .filter { it.isEnabled }
                    .flatMap { addon -> addon.manifest?.catalogs.orEmpty().filter { it.type == "movie" }.map { addon to it } }
                val rows = mutableListOf<DisplayRow>()
                // Later failures overwrite earlier messages, so only the last one can be shown.
                var error: String? = null
                for ((addon, catalog) in catalogs) {
                    addonRepository.getCatalogRows("movie", catalog.id).fold(
                        onSuccess = { items ->
                            if (items.isNotEmpty()) {
                                // Empty catalogs add no row; two addons a and b both offering
                                // catalog top give distinct ids a:top and b:top.
                                rows += DisplayRow(id = "${addon.id}:${catalog.id}", title = catalog.name ?: catalog.id, items = items)
                            }
                        },
                        onFailure = { error = it.message ?: "Couldn't load ${catalog.name ?: catalog.id}" },
                    )
                }
                // A row that failed is reported only when no row loaded.
                UiState(isLoading = false, rows = rows, error = error.takeIf { rows.isEmpty() })
            } catch (e: Exception) {
                // Any thrown exception discards rows gathered so far and shows only this error.
                UiState(isLoading = false, error = e.message ?: "Couldn't load movies")
            }
        }
    }
}
