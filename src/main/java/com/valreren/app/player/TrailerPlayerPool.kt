/*
 * One app-wide instance built by Hilt; it holds only the application context, so it can outlive
 * any screen without retaining an activity.
 */
package com.valreren.app.player

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TrailerPlayerPool @Inject constructor(
    @ApplicationContext private val context: Context,
)
