/*
 * Declares a ViewModel that Hilt builds with its SavedStateHandle, the addon repository and the
 * TMDB catalog repository, kept as private properties with no further members.
 */
package com.valreren.app.ui.screens.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.valreren.app.data.addon.AddonRepository
import com.valreren.app.data.tmdb.TmdbCatalogRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SeeAllViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val addonRepository: AddonRepository,
    private val tmdbCatalogRepository: TmdbCatalogRepository,
) : ViewModel()
