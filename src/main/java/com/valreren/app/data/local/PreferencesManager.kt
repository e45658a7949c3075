/*
 * Reads and writes app-wide settings in the single DataStore file named preferences: the TMDB key,
 * the regex rule JSON for each content type and the sort preset. Each flow is a mapping of that
 * one data stream.
 */
package com.valreren.app.data.local

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The delegate makes every PreferencesManager share one DataStore for the preferences file.
 */
private val Context.preferencesDataStore: DataStore<Preferences> by preferencesDataStore(name = "preferences")

/**
 * App preferences, kept in the preferences DataStore.
 */
@Singleton
class PreferencesManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val dataStore: DataStore<Preferences> = context.preferencesDataStore

    /** The user's own TMDB API key; null until they enter one. */
    val tmdbApiKey: Flow<String?> = dataStore.data.map { it[TMDB_API_KEY] }

    suspend fun setTmdbApiKey(key: String?) {
        // A null key removes the entry, so tmdbApiKey goes back to emitting null.
        dataStore.edit { if (key == null) it.remove(TMDB_API_KEY) else it[TMDB_API_KEY] = key }
    }

    /** Stream regex filter rules per content type, each a JSON list of RegexFilterRule. */
    val regexFilterRules: Flow<Map<String, String>> = dataStore.data.map { prefs ->
        prefs.asMap().filterKeys { it.name.startsWith(REGEX_RULES_PREFIX) }
            .mapNotNull { (key, value) -> (value as? String)?.let { key.name.removePrefix(REGEX_RULES_PREFIX) to it } }
            .toMap()
    }

    // The key is the prefix plus the content type, so regex_rules_movie is read back by
    // regexFilterRules as movie. Each content type holds one value, and the newest JSON replaces
    // the old.
    suspend fun setRegexFilterRules(contentType: String, rulesJson: String) {
        dataStore.edit { it[stringPreferencesKey(REGEX_RULES_PREFIX + contentType)] = rulesJson }
    }

    /** Source ranking: the stored sort preset name, null until one is chosen. */
    fun getSortPreset(): Flow<String?> = dataStore.data.map { it[SORT_PRESET] }

    private companion object {
        val TMDB_API_KEY = stringPreferencesKey("tmdb_api_key")
        val SORT_PRESET = stringPreferencesKey("sort_preset")
        /**
         * Every key that begins with this prefix is taken as regex rules, so no other key should
         * start with it.
         */
        const val REGEX_RULES_PREFIX = "regex_rules_"
    }
}
