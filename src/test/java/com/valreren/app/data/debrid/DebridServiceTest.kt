package com.valreren.app.data.debrid

import com.valreren.app.data.addon.DebridEnricher
import com.valreren.app.data.local.SecureTokenStore
import com.valreren.app.domain.model.DebridProvider
import com.valreren.app.domain.model.Stream
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DebridServiceTest {
    private val server = MockWebServer()
    private val tokens = DebridTokenStorage(SecureTokenStore(RuntimeEnvironment.getApplication()))
    private val torrent = Stream(infoHash = "abc123", name = "torrent")
    private val direct = Stream(url = "https://cdn.example/v.mp4", name = "direct")

    @Before
    fun setUp() {
        server.start()
        System.setProperty("valreren.alldebrid.url", server.url("/v4/").toString())
    }

    @After
    fun tearDown() {
        System.clearProperty("valreren.alldebrid.url")
        server.shutdown()
    }

    /** Built as the Dagger component builds it: clients from DebridModule's factories, lazily. */
    private fun service(): DebridService {
        val http = DebridModule_ProvideDebridOkHttpClientFactory.provideDebridOkHttpClient()
        val json = DebridModule_ProvideDebridJsonFactory.provideDebridJson()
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
    fun withoutATokenNothingIsConnectedResolvedOrEnriched() = runBlocking {
        val service = service()
        service.ensureConnectionStateLoaded()
        assertTrue(service.connectedProviders.value.isEmpty())
        assertTrue(service.activeServices.isEmpty())
        assertNull(service.resolveStream(torrent, DebridProvider.ALL_DEBRID))
        assertEquals(listOf(torrent, direct), DebridEnricher(service).enrich(listOf(torrent, direct)))
        assertEquals(0, server.requestCount)
    }

    @Test
    fun aStoredTokenConnectsEnrichesAndResolvesThroughThatServiceOnly() = runBlocking {
        tokens.saveToken(DebridProvider.ALL_DEBRID, "ad-token")
        val service = service()
        service.ensureConnectionStateLoaded()
        assertEquals(setOf(DebridProvider.ALL_DEBRID), service.connectedProviders.value)
        assertEquals(listOf(DebridProvider.ALL_DEBRID), service.activeServices)

        val named = torrent.copy(debridProvider = "PREMIUMIZE")
        assertEquals(
            listOf(torrent.copy(debridProvider = "ALL_DEBRID"), direct, named),
            DebridEnricher(service).enrich(listOf(torrent, direct, named)),
        )

        // A service without a token is not asked.
        assertNull(service.resolveStream(torrent, DebridProvider.REAL_DEBRID))
        assertEquals(0, server.requestCount)

        server.enqueue(MockResponse().setBody("""{"status":"success","data":{"magnets":[{"id":7,"hash":"abc123","ready":true}]}}"""))
        server.enqueue(MockResponse().setBody("""{"status":"success","data":{"magnets":{"id":7,"statusCode":4,"links":[{"link":"https://alldebrid.com/f/x","size":5}]}}}"""))
        server.enqueue(MockResponse().setBody("""{"status":"success","data":{"link":{"link":"https://dl.alldebrid.com/x.mkv","filename":"x.mkv"}}}"""))
        assertEquals("https://dl.alldebrid.com/x.mkv", service.resolveStream(torrent, DebridProvider.ALL_DEBRID))
        val upload = server.takeRequest()
        assertEquals("Bearer ad-token", upload.getHeader("Authorization"))
        assertTrue(upload.requestUrl!!.queryParameter("magnets[]")!!.startsWith("magnet:?xt=urn:btih:abc123"))
    }
}
