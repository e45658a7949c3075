/*
 * Builds ProviderRegistry with an embedded embed-source provider, a lazily built scraper, the
 * addon registry and a DebridService. It checks which providers are enabled and what a full stream
 * fetch gives back. The MockWebServer plays both TMDB and the scraper helper; system properties
 * point both base URLs at it, and setUp stores a TMDB key. Whether the scraper is enabled depends
 * on a debrid token being in storage. scraperBuilt records whether the registry ever resolved the
 * scraper's Lazy.
 */
package com.valreren.app.data.provider

import com.valreren.app.core.config.ApiSecretsProvider
import com.valreren.app.data.addon.AddonRegistryRepository
import com.valreren.app.data.debrid.DebridAuthManager
import com.valreren.app.data.debrid.DebridBudgetManager
import com.valreren.app.data.debrid.DebridService
import com.valreren.app.data.debrid.DebridTokenStorage
import com.valreren.app.data.local.PreferencesManager
import com.valreren.app.data.local.SecureTokenStore
import com.valreren.app.data.provider.embed.EmbeddedEmbedSourceProvider
import com.valreren.app.data.scraper.DebridRouter
import com.valreren.app.data.scraper.ScraperProvider
import com.valreren.app.data.scraper.StreamScraperEngine
import com.valreren.app.data.scraper.embedded.BitSearchTorrentProvider
import com.valreren.app.data.scraper.embedded.EmbeddedTorrentScraperEngine
import com.valreren.app.data.scraper.embedded.LeetxTorrentProvider
import com.valreren.app.data.scraper.embedded.NyaaTorrentProvider
import com.valreren.app.data.scraper.embedded.ScrapeContextResolver
import com.valreren.app.data.scraper.embedded.TpbTorrentProvider
import com.valreren.app.data.tmdb.TmdbApiKeyHolder
import com.valreren.app.data.tmdb.TmdbApiKeyProvider
import com.valreren.app.data.tmdb.TmdbModule_ProvideTmdbApiFactory
import com.valreren.app.data.tmdb.TmdbModule_ProvideTmdbJsonFactory
import com.valreren.app.data.tmdb.TmdbModule_ProvideTmdbOkHttpClientFactory
import com.valreren.app.domain.model.DebridProvider
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J6's provider chain and J10 from ProviderRegistry, with TMDB and the scraper helper on loopback. */
@RunWith(RobolectricTestRunner::class)
class ProviderRegistryTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val prefs = PreferencesManager(app)
    private val tokens = DebridTokenStorage(SecureTokenStore(app))
    private val registryRepo = AddonRegistryRepository(app, Json)
    /**
     * Four 40-character strings of one hex letter each, so they count as valid lowercase
     * infohashes.
     */
    private val h = listOf("a", "b", "c", "d").map { it.repeat(40) }
    private var scraperBuilt = false

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // The find answer gives the scrape context its TMDB match; the helper's list includes
            // a hash found twice in different case, four different sources, and one entry whose
            // hash is not valid.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(when {
                request.path!!.startsWith("/3/find/tt0133093") ->
                    """{"movie_results":[{"id":603,"title":"The Matrix","release_date":"1999-03-30"}]}"""
                request.path!!.startsWith("/api/scrape?type=movie&id=tt0133093") -> """{"results":[
                    {"source":"1337x","infoHash":"${h[0]}","title":"The Matrix 1999","seeders":10},
                    {"source":"ThePirateBay","infoHash":"${h[0].uppercase()}","title":"The Matrix 1999","seeders":50,"size":1073741824},
                    {"source":"Nyaa","infoHash":"${h[1]}","title":"The Matrix","seeders":5},
                    {"source":"BitSearch","infoHash":"${h[2]}","title":"The Matrix","seeders":7},
                    {"source":"Other","infoHash":"${h[3]}","title":"The Matrix","seeders":1},
                    {"source":"TPB","infoHash":"xyz","title":"broken"}]}"""
                else -> "{}"
            })
        }
        // These properties are JVM-wide, so tearDown clears them along with the stored key.
        System.setProperty("valreren.tmdb.url", server.url("/3/").toString())
        System.setProperty("valreren.scraper.url", server.url("/").toString())
        runBlocking { prefs.setTmdbApiKey("k") }
    }

    @After
    fun tearDown() {
        runBlocking { prefs.setTmdbApiKey(null) }
        listOf("valreren.tmdb.url", "valreren.scraper.url").forEach { System.clearProperty(it) }
        server.shutdown()
    }

    /**
     * A Lazy that throws if get() is ever called, used so the test fails if the registry touches a
     * debrid client or auth API.
     */
    private fun <T> unused() = Lazy<T> { error("not used") }

    private fun debrid() = DebridService(tokens, DebridAuthManager(unused(), unused(), unused(), tokens),
        DebridBudgetManager(), unused(), unused(), unused(), unused())

    /**
     * The scraper is only built inside this Lazy, so scraperBuilt is true only if the registry
     * asked for the scraper.
     */
    private fun registry(debrid: DebridService) = ProviderRegistry(EmbeddedEmbedSourceProvider(), Lazy {
        scraperBuilt = true
        val holder = TmdbApiKeyHolder(ApiSecretsProvider(prefs))
        val api = TmdbModule_ProvideTmdbApiFactory.provideTmdbApi(
            TmdbModule_ProvideTmdbOkHttpClientFactory.provideTmdbOkHttpClient(holder),
            TmdbModule_ProvideTmdbJsonFactory.provideTmdbJson(),
        )
        val router = DebridRouter(debrid)
        ScraperProvider(StreamScraperEngine(router), EmbeddedTorrentScraperEngine(ScrapeContextResolver(api,
            TmdbApiKeyProvider(holder)), router, TpbTorrentProvider(), BitSearchTorrentProvider(), NyaaTorrentProvider(),
            LeetxTorrentProvider()))
    }, registryRepo, debrid)

    @Test
    fun theScraperJoinsOnlyWithAConnectedServiceUnlessDisabledInPriorityOrder() {
        // With no debrid token there is only the embed provider, and the scraper's Lazy was never
        // resolved.
        assertEquals(listOf("embed-sources"), registry(debrid()).enabledProviders().map { it.metadata.id })
        assertFalse(scraperBuilt)

        tokens.saveToken(DebridProvider.TOR_BOX, "tb")
        // A stored TorBox token enables the scraper, which is listed ahead of the embed sources.
        assertEquals(listOf("stream-scraper", "embed-sources"), registry(debrid()).enabledProviders().map { it.metadata.id })

        // Turning the addon off in the registry repository overrides the connected service.
        registryRepo.setAddonEnabled("stream-scraper", false)
        assertEquals(listOf("embed-sources"), registry(debrid()).enabledProviders().map { it.metadata.id })
    }

    @Test
    fun scrapedTorrentsAreMergedByInfoHashAndRoutedToTheConnectedService() = runBlocking {
        tokens.saveToken(DebridProvider.REAL_DEBRID, "rd")
        // Only REAL_DEBRID holds a token, so the router names every torrent after it.
        val streams = registry(debrid()).fetchAllStreams("movie", "tt0133093").getOrThrow()

        // First the in-app providers' results, each under its own source (1337x's direct path fails
        // first), a hash found twice kept once with the most seeders; then the helper's other
        // sources; then the embed sources.
        assertEquals(listOf(h[0], h[2], h[1], h[3]), streams.take(4).map { it.infoHash })
        // The two h[0] entries merge even though their case differs; the survivor is the TPB one
        // with 50 seeders, under its display source name.
        assertEquals("[REAL_DEBRID] The Pirate Bay", streams[0].name)
        // The description is made from the title, the seeders and the size; 1073741824 bytes is
        // shown as 1.00 GB.
        assertEquals("The Matrix 1999\n👤 50 💾 1.00 GB", streams[0].description)
        assertEquals(listOf("stream-scraper"), streams.take(4).map { it.addonId }.distinct())
        // Everything after the four torrents is an embed source, and none of them has an infoHash.
        assertEquals(List(4) { null }, streams.drop(4).map { it.infoHash })
    }
}
