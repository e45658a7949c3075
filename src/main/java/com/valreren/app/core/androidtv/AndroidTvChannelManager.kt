/*
 * A singleton that holds the application context and TvChannelPreferences. Hilt builds it through
 * its constructor.
 */
package com.valreren.app.core.androidtv

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AndroidTvChannelManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val tvChannelPreferences: TvChannelPreferences,
)
