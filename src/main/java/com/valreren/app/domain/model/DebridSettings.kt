package com.valreren.app.domain.model

/**
 * Debrid preferences, stored as JSON by DebridSettingsDataStore. Every field has a default, so
 * the defaults apply to anything the stored JSON leaves out.
 */
data class DebridSettings(
    val preferredProvider: DebridProvider? = null,
    val cachedOnly: Boolean = false,
)
