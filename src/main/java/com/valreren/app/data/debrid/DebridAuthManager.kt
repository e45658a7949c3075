/*
 * Holds the debrid APIs as dagger Lazy handles, built only on the first get, plus the token
 * storage.
 */
package com.valreren.app.data.debrid

import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DebridAuthManager @Inject constructor(
    private val realDebridApi: Lazy<RealDebridApi>,
    private val allDebridApi: Lazy<AllDebridApi>,
    private val premiumizeOAuthApi: Lazy<PremiumizeOAuthApi>,
    private val tokenStorage: DebridTokenStorage,
)
