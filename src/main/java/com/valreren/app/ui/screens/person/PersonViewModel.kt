/*
 * Declares a ViewModel that Hilt builds with the TMDB metadata service and its SavedStateHandle,
 * held as private properties with no other members.
 */
package com.valreren.app.ui.screens.person

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.valreren.app.data.tmdb.TmdbMetadataService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PersonViewModel @Inject constructor(
    private val tmdbMetadataService: TmdbMetadataService,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel()
