/*
 * A Hilt singleton holding the application context and the one shared ProgramBuilder instance that
 * Hilt injects.
 */
package com.valreren.app.data.recommendations

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TvRecommendationManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val programBuilder: ProgramBuilder,
)
