/*
 * Singleton that holds the JustWatchApi and exposes no members.
 */
package com.valreren.app.data.justwatch

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class JustWatchRepository @Inject constructor(
    private val justWatchApi: JustWatchApi,
)
