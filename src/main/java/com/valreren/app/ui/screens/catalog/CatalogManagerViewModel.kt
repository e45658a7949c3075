/*
 * View model built by Hilt with the TMDB catalog repository and the catalog preference DAO. It is
 * obtained through Hilt's ViewModel factory, as registered in CatalogManagerViewModel_HiltModules.
 */
package com.valreren.app.ui.screens.catalog

import androidx.lifecycle.ViewModel
import com.valreren.app.data.catalog.CatalogPreferenceDao
import com.valreren.app.data.tmdb.TmdbCatalogRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CatalogManagerViewModel @Inject constructor(
    private val tmdbCatalogRepository: TmdbCatalogRepository,
    private val catalogPreferenceDao: CatalogPreferenceDao,
) : ViewModel()
