/*
 * Holds which debrid providers have a stored token and routes stream resolution to the matching
 * client. Until ensureConnectionStateLoaded has run once, connectedProviders holds the empty set
 * and activeServices is empty, so callers that read them should load first. The set is computed
 * once, and nothing in this class changes it afterwards. resolveStream depends on neither, because
 * each client checks its own token.
 */
package com.valreren.app.data.debrid

import com.valreren.app.domain.model.DebridProvider
import com.valreren.app.domain.model.Stream
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The debrid services the user has connected (a stored token), and resolving a stream's info
 * hash through one of them. The clients are Lazy, so none is built before it is first used.
 */
@Singleton
class DebridService @Inject constructor(
    private val tokenStorage: DebridTokenStorage,
    private val authManager: DebridAuthManager,
    private val budgetManager: DebridBudgetManager,
    private val realDebridClient: Lazy<RealDebridClient>,
    private val allDebridClient: Lazy<AllDebridClient>,
    private val premiumizeClient: Lazy<PremiumizeClient>,
    private val torBoxClient: Lazy<TorBoxClient>,
) {
    /**
     * This is the private, mutable set; only ensureConnectionStateLoaded writes it, and observers
     * get the read-only view below.
     */
    private val _connectedProviders = MutableStateFlow<Set<DebridProvider>>(emptySet())
    val connectedProviders: StateFlow<Set<DebridProvider>> = _connectedProviders.asStateFlow()

    /**
     * The field is volatile so the unlocked first check sees a true written by another thread. The
     * second check inside synchronized stops two first callers from both reading storage.
     */
    @Volatile
    private var loaded = false

    /** The connected providers, in [DebridProvider] order. */
    val activeServices: List<DebridProvider>
        get() = DebridProvider.entries.filter { it in _connectedProviders.value }

    /** Reads the stored tokens the first time only; later calls return at once. */
    fun ensureConnectionStateLoaded() {
        if (loaded) return
        synchronized(this) {
            if (loaded) return
            _connectedProviders.value =
                DebridProvider.entries.filter { tokenStorage.getToken(it) != null }.toSet()
            loaded = true
        }
    }

    /** A direct URL for the stream's info hash through [provider], or null (the client has no token or fails). */
    suspend fun resolveStream(stream: Stream, provider: DebridProvider): String? {
        // A null or blank info hash returns null before any Lazy client is asked for, so none gets
        // built for it.
        val infoHash = stream.infoHash?.takeIf { it.isNotBlank() } ?: return null
        val magnet = "magnet:?xt=urn:btih:$infoHash"
        return when (provider) {
            DebridProvider.REAL_DEBRID -> realDebridClient.get().resolveMagnet(magnet)
            DebridProvider.ALL_DEBRID -> allDebridClient.get().resolveMagnet(magnet)
            DebridProvider.PREMIUMIZE -> premiumizeClient.get().resolveMagnet(magnet)
            DebridProvider.TOR_BOX -> torBoxClient.get().resolveMagnet(magnet)
        }
    }
}
