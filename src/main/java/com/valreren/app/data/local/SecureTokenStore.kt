/*
 * Plain string map over one SharedPreferences file, opened on first use; DebridTokenStorage builds
 * the keys.
 */
package com.valreren.app.data.local

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Where the app keeps service tokens, one entry per key, in a private SharedPreferences file.
 */
@Singleton
class SecureTokenStore @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val prefs by lazy { context.getSharedPreferences("secure_tokens", Context.MODE_PRIVATE) }

    fun getToken(key: String): String? = prefs.getString(key, null)

    fun saveToken(key: String, token: String) {
        // apply writes to disk in the background, while the in-memory value is visible to getToken
        // at once.
        prefs.edit().putString(key, token).apply()
    }
}
