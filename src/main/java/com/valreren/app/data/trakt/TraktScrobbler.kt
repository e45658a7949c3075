/*
 * A singleton holding the Trakt API; it declares no methods.
 */
package com.valreren.app.data.trakt

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TraktScrobbler @Inject constructor(
    private val traktApi: TraktApi
)
