/*
 * apiKey suspends for the first value of ApiSecretsProvider's flow and then stops collecting, so
 * each call reads the setting afresh and nothing is cached here.
 */
package com.valreren.app.data.tmdb

import com.valreren.app.core.config.ApiSecretsProvider

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.first

/**
 * The one place the TMDB client and the TMDB users read the key from: always the user's current
 * setting, or null when there is none.
 */
@Singleton
class TmdbApiKeyHolder @Inject constructor(
    private val apiSecretsProvider: ApiSecretsProvider
) {
    suspend fun apiKey(): String? = apiSecretsProvider.tmdbApiKey.first()
}
