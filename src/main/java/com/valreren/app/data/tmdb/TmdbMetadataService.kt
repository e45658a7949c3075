/*
 * A singleton holding the TMDB API and the key provider; it declares no methods.
 */
package com.valreren.app.data.tmdb

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TmdbMetadataService @Inject constructor(
    private val api: TmdbApi,
    private val keyProvider: TmdbApiKeyProvider
)
