/*
 * A singleton holding the Trakt API, the app preferences and the secure token store; it declares
 * no methods of its own.
 */
package com.valreren.app.data.trakt

import com.valreren.app.data.local.PreferencesManager
import com.valreren.app.data.local.SecureTokenStore

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TraktAuthManager @Inject constructor(
    private val traktApi: TraktApi,
    private val preferencesManager: PreferencesManager,
    private val secureTokenStore: SecureTokenStore
)
