/*
 * A singleton wired with the TMDB API, the key provider and the YouTube extractor; it declares no
 * methods of its own.
 */
package com.valreren.app.data.trailer

import com.valreren.app.data.tmdb.TmdbApi
import com.valreren.app.data.tmdb.TmdbApiKeyProvider

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TrailerService @Inject constructor(
    private val tmdbApi: TmdbApi,
    private val tmdbApiKeyProvider: TmdbApiKeyProvider,
    private val inAppYouTubeExtractor: InAppYouTubeExtractor
)
