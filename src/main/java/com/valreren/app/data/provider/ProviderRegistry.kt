/*
 * Chooses which stream providers are active and queries them in turn for one title. Embed sources
 * are always included. The scraper is added only when a debrid service is connected and the addon
 * registry does not disable it. fetchAllStreams builds the provider list on every call and merges
 * their streams.
 */
package com.valreren.app.data.provider

import android.util.Log
import com.valreren.app.data.addon.AddonRegistryRepository
import com.valreren.app.data.debrid.DebridService
import com.valreren.app.data.provider.embed.EmbeddedEmbedSourceProvider
import com.valreren.app.data.scraper.ScraperProvider
import com.valreren.app.domain.model.Stream
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProviderRegistry @Inject constructor(
    private val embedProvider: EmbeddedEmbedSourceProvider,
    private val scraperProvider: Lazy<ScraperProvider>,
    private val registryRepo: AddonRegistryRepository,
    private val debridService: DebridService,
) {
    /**
     * Providers that need no debrid account, included on every call.
     */
    private val alwaysAvailable: Map<String, StreamProvider> = mapOf(
        "embed-sources" to embedProvider,
    )

    /**
     * Held lazily, so the scraper is created only on the first call that finds debrid connected
     * and the provider enabled.
     */
    private val debridRequired: Map<String, Lazy<out StreamProvider>> = mapOf(
        "stream-scraper" to scraperProvider,
    )

    private fun isDebridConnected(): Boolean {
        // The connection state is loaded first, so activeServices is not read before it has been
        // filled.
        debridService.ensureConnectionStateLoaded()
        return debridService.activeServices.isNotEmpty()
    }

    /**
     * Builds a fresh list on each call, so a debrid connection or disconnection takes effect on
     * the next fetch.
     */
    fun enabledProviders(): List<StreamProvider> {
        val providers = mutableListOf<StreamProvider>()

        for ((id, provider) in alwaysAvailable) {
            providers.add(provider)
        }

        if (isDebridConnected()) {
            Log.d(TAG, "Debrid connected — including debrid scrapers")
            for ((id, lazy) in debridRequired) {
                if (isProviderEnabled(id)) {
                    providers.add(lazy.get())
                }
            }
        } else {
            Log.d(TAG, "No debrid connected — only embed sources available")
        }

        // Highest priority first; this also sets the order in which fetchAllStreams queries
        // providers.
        return providers.sortedByDescending { it.metadata.priority }
    }

    suspend fun fetchAllStreams(
        type: String,
        id: String,
    ): Result<List<Stream>> {
        val providers = enabledProviders()
        if (providers.isEmpty()) {
            Log.d(TAG, "No enabled providers")
            return Result.success(emptyList())
        }

        Log.d(TAG, "Fetching from ${providers.size} providers: ${providers.map { it.metadata.id }}")

        val allStreams = mutableListOf<Stream>()
        val errors = mutableListOf<String>()

        // Providers are queried one after another. An unavailable provider is skipped, and a
        // failing one does not stop the rest.
        for (provider in providers) {
            if (!provider.isAvailable()) {
                Log.d(TAG, "[${provider.metadata.id}] Skipping — unavailable")
                errors += "${provider.metadata.name}: offline"
                continue
            }

            val result = provider.getStreams(type, id)
            result.fold(
                onSuccess = { streams ->
                    Log.d(TAG, "[${provider.metadata.id}] ${streams.size} streams")
                    allStreams += streams
                },
                onFailure = { e ->
                    Log.w(TAG, "[${provider.metadata.id}] Failed: ${e.message}")
                    errors += "${provider.metadata.name}: ${e.message}"
                },
            )
        }

        // Returns success with whatever streams were gathered, even if every provider was skipped
        // or failed.
        return Result.success(allStreams)
    }

    private fun isProviderEnabled(id: String): Boolean {
        // A null answer from the registry counts as enabled, so a provider missing from the
        // registry is still used.
        return registryRepo.isAddonEnabled(id) ?: true
    }

    companion object {
        private const val TAG = "ProviderRegistry"
    }
}
