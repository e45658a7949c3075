/*
 * Checks that a DebridService wired from the module's own factories picks up a token already in
 * storage and that DebridEnricher then uses it. The service is given Lazy wrappers, so the HTTP
 * clients and APIs are only built when something calls get(). The test saves the token before the
 * service exists, loads the connection state, and only then reads connectedProviders and
 * activeServices. Last, it runs the enricher over a mixed list to see which streams get the
 * connected provider's name.
 */
package com.valreren.app.data.debrid

import com.valreren.app.data.addon.DebridEnricher
import com.valreren.app.data.local.SecureTokenStore
import com.valreren.app.domain.model.DebridProvider
import com.valreren.app.domain.model.Stream
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DebridServiceTest {
    /**
     * One token storage is handed to the test, the auth manager and every client, so a token saved
     * here is the one the service later reads back.
     */
    private val tokens = DebridTokenStorage(SecureTokenStore(RuntimeEnvironment.getApplication()))
    private val torrent = Stream(infoHash = "abc123", name = "torrent")
    private val direct = Stream(url = "https://cdn.example/v.mp4", name = "direct")

    /** Built as the Dagger component builds it: clients from DebridModule's factories, lazily. */
    private fun service(): DebridService {
        val http = DebridModule_ProvideDebridOkHttpClientFactory.provideDebridOkHttpClient()
        val json = DebridModule_ProvideDebridJsonFactory.provideDebridJson()
        // Each Lazy only calls its factory on get(), so building the service does not create any
        // API client.
        val rd = Lazy { DebridModule_ProvideRealDebridApiFactory.provideRealDebridApi(http, json) }
        val ad = Lazy { DebridModule_ProvideAllDebridApiFactory.provideAllDebridApi(http, json) }
        val pmOAuth = Lazy { DebridModule_ProvidePremiumizeOAuthApiFactory.providePremiumizeOAuthApi(http, json) }
        return DebridService(
            tokens,
            DebridAuthManager(rd, ad, pmOAuth, tokens),
            DebridBudgetManager(),
            Lazy { RealDebridClient(rd.get(), tokens) },
            Lazy { AllDebridClient(ad.get(), tokens) },
            Lazy { PremiumizeClient(DebridModule_ProvidePremiumizeApiFactory.providePremiumizeApi(http, json), tokens) },
            Lazy { TorBoxClient(DebridModule_ProvideTorBoxApiFactory.provideTorBoxApi(http, json), tokens) },
        )
    }

    @Test
    fun aStoredTokenConnectsAndTheEnricherNamesThatServiceOnForTorrentsWithoutOne() = runBlocking {
        tokens.saveToken(DebridProvider.ALL_DEBRID, "ad-token")
        val service = service()
        // Loading has to come before the reads below; the asserts check the state only after this
        // call.
        service.ensureConnectionStateLoaded()
        assertEquals(setOf(DebridProvider.ALL_DEBRID), service.connectedProviders.value)
        assertEquals(listOf(DebridProvider.ALL_DEBRID), service.activeServices)

        // A torrent that already names a provider keeps that name, and the direct stream has no
        // infoHash, so only the bare torrent is given ALL_DEBRID.
        val named = torrent.copy(debridProvider = "PREMIUMIZE")
        assertEquals(
            listOf(torrent.copy(debridProvider = "ALL_DEBRID"), direct, named),
            DebridEnricher(service).enrich(listOf(torrent, direct, named)),
        )
    }
}
