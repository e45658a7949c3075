/*
 * Exposes the user's TMDB key from PreferencesManager, normalised for callers.
 */
package com.valreren.app.core.config

import com.valreren.app.data.local.PreferencesManager

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The API keys the user has entered. None is shipped with the app: a blank or missing key is null.
 */
@Singleton
class ApiSecretsProvider @Inject constructor(
    private val preferencesManager: PreferencesManager
) {
    /**
     * Trims before testing, so "  abc " comes out as "abc" and a key of only spaces comes out as
     * null. Every newly stored value emits again.
     */
    val tmdbApiKey: Flow<String?> = preferencesManager.tmdbApiKey.map { it?.trim()?.takeIf(String::isNotEmpty) }
}
