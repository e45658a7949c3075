/*
 * Retrofit interface with no calls, built by TraktModule on the shared client.
 */
package com.valreren.app.data.trakt

interface TraktSyncApi
