/*
 * Saves and reads per-provider tokens. Both paths go through key(), so each provider's client
 * reads exactly what was saved for it.
 */
package com.valreren.app.data.debrid

import com.valreren.app.data.local.SecureTokenStore
import com.valreren.app.domain.model.DebridProvider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The API token of each debrid service, kept in [SecureTokenStore]. A blank token counts as none.
 */
@Singleton
class DebridTokenStorage @Inject constructor(
    private val secureTokenStore: SecureTokenStore
) {
    fun getToken(provider: DebridProvider): String? =
        secureTokenStore.getToken(key(provider))?.takeIf { it.isNotBlank() }

    fun saveToken(provider: DebridProvider, token: String) {
        secureTokenStore.saveToken(key(provider), token)
    }

    /**
     * REAL_DEBRID maps to debrid_token_real_debrid. Renaming a constant changes its key and leaves
     * the old token unreachable.
     */
    private fun key(provider: DebridProvider) = "debrid_token_${provider.name.lowercase()}"
}
