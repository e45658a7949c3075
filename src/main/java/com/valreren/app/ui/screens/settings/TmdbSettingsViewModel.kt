/*
 * Hilt-built view model that receives the preferences manager, the API secrets provider and the
 * TMDB API key holder, each kept as a private property.
 */
package com.valreren.app.ui.screens.settings

import androidx.lifecycle.ViewModel
import com.valreren.app.core.config.ApiSecretsProvider
import com.valreren.app.data.local.PreferencesManager
import com.valreren.app.data.tmdb.TmdbApiKeyHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TmdbSettingsViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val apiSecretsProvider: ApiSecretsProvider,
    private val tmdbApiKeyHolder: TmdbApiKeyHolder,
) : ViewModel()
