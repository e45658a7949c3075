/*
 * Singleton built with the application context, preferences and profile manager. It declares no
 * members, so holding those dependencies is all it does.
 */
package com.valreren.app.data.local

import android.content.Context
import com.valreren.app.core.profile.ProfileManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContinueWatchingEnrichmentCache @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferencesManager: PreferencesManager,
    private val profileManager: ProfileManager,
)
