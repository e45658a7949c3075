/*
 * Passes TmdbApiKeyHolder's key through unchanged; callers treat null as no key set.
 */
package com.valreren.app.data.tmdb

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tells the TMDB users whether a key is set; with none they make no request.
 */
@Singleton
class TmdbApiKeyProvider @Inject constructor(
    private val holder: TmdbApiKeyHolder
) {
    suspend fun getApiKey(): String? = holder.apiKey()
}
