/*
 * Runs AddonRepository and ResolvePlaybackSourceUseCase end to end against one MockWebServer. Its
 * dispatcher answers any request whose path starts with a key in `answers` and returns 404 for
 * everything else. Each test first registers fake manifests and endpoint bodies, then builds a
 * fresh graph of real collaborators with `stack()` and calls `initialize()` before anything else.
 * After that it checks routing, caching, filtering and playback choices. The database, preferences
 * and token store all live on the Robolectric application, so a later `stack()` in the same test
 * sees what an earlier one saved.
 */
package com.valreren.app.data.addon

import com.valreren.app.core.config.ApiSecretsProvider
import com.valreren.app.core.profile.ProfileManager
import com.valreren.app.data.catalog.TraktCatalogRepository
import com.valreren.app.data.debrid.DebridAuthManager
import com.valreren.app.data.debrid.DebridBudgetManager
import com.valreren.app.data.debrid.DebridModule
import com.valreren.app.data.debrid.DebridService
import com.valreren.app.data.debrid.DebridTokenStorage
import com.valreren.app.data.debrid.PremiumizeClient
import com.valreren.app.data.local.AddonPreferences
import com.valreren.app.data.local.IdBridge
import com.valreren.app.data.local.LocalDataModule
import com.valreren.app.data.local.PreferencesManager
import com.valreren.app.data.local.ProfileDataStoreFactory
import com.valreren.app.data.local.SecureTokenStore
import com.valreren.app.data.provider.ProviderRegistry
import com.valreren.app.data.provider.embed.EmbeddedEmbedSourceProvider
import com.valreren.app.data.repository.AddonRepositoryImpl
import com.valreren.app.data.scraper.DebridRouter
import com.valreren.app.data.scraper.ScraperProvider
import com.valreren.app.data.scraper.StreamScraperEngine
import com.valreren.app.data.scraper.embedded.BitSearchTorrentProvider
import com.valreren.app.data.scraper.embedded.EmbeddedTorrentScraperEngine
import com.valreren.app.data.scraper.embedded.LeetxTorrentProvider
import com.valreren.app.data.scraper.embedded.NyaaTorrentProvider
import com.valreren.app.data.scraper.embedded.ScrapeContextResolver
import com.valreren.app.data.scraper.embedded.TpbTorrentProvider
import com.valreren.app.data.source.DeviceCapabilitiesProvider
import com.valreren.app.data.source.SourceRanker
import com.valreren.app.data.tmdb.TmdbApiKeyHolder
import com.valreren.app.data.tmdb.TmdbApiKeyProvider
import com.valreren.app.data.tmdb.TmdbCatalogRepository
import com.valreren.app.data.tmdb.TmdbGenreRepository
import com.valreren.app.data.tmdb.TmdbModule
import com.valreren.app.data.trakt.TraktModule
import com.valreren.app.domain.model.AddonGroupConfig
import com.valreren.app.domain.model.DebridProvider
import com.valreren.app.domain.model.UnifiedAddonCategory
import com.valreren.app.domain.usecase.ResolvePlaybackSourceUseCase
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J3–J8 and J11 through AddonRepository and the use case, built from the real classes as the Dagger
 * component joins them. One loopback server plays the addons (as addon.test, which the URL guard
 * lets through), TMDB, Trakt and Premiumize.
 */
@RunWith(RobolectricTestRunner::class)
class AddonRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()
    private val json = AddonModule.provideJson()
    private val db = LocalDataModule.provideDatabase(app)
    private val prefs = PreferencesManager(app)
    private val tokens = SecureTokenStore(app)
    private val registry = AddonRegistryRepository(app, json)
    private val profileStores = ProfileDataStoreFactory(app)
    private val server = MockWebServer()
    /**
     * Maps a path prefix to a response body. Tests change it while the server thread reads it.
     * Entries keep insertion order, so when several keys match a path, the one added first wins.
     */
    private val answers = mutableMapOf<String, String>()

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl!!.encodedPath
                // Only a prefix is compared against the encoded path, without the query. A key
                // therefore also answers longer paths under it, and the query string never affects
                // which body is chosen.
                val body = answers.entries.firstOrNull { path.startsWith(it.key) }?.value
                return if (body == null) MockResponse().setResponseCode(404) else MockResponse().setBody(body)
            }
        }
        // The server has to be started before `url()` is called. Setting these properties in the
        // constructor makes the TMDB, Trakt and Premiumize clients built later in `stack()` aim at
        // this loopback server.
        server.start()
        System.setProperty("valreren.tmdb.url", server.url("/3/").toString())
        System.setProperty("valreren.trakt.url", server.url("/trakt/").toString())
        System.setProperty("valreren.premiumize.url", server.url("/pm/").toString())
    }

    @After
    fun tearDown() {
        // `prefs` is real persisted storage, so the TMDB key and the movie regex rules set by some
        // tests are reset here. Otherwise they would carry into the next test.
        runBlocking { prefs.setTmdbApiKey(null); prefs.setRegexFilterRules("movie", "") }
        listOf("valreren.tmdb.url", "valreren.trakt.url", "valreren.premiumize.url").forEach { System.clearProperty(it) }
        server.shutdown()
    }

    /**
     * Uses the addon.test host with the server's port. The same manifest requested through
     * localhost is refused by `addAddon` with a SecurityException.
     */
    private fun addonUrl(name: String) = "http://addon.test:${server.port}/$name/manifest.json"

    /**
     * Writes a minimal manifest for `name`: the display name is upper-cased, the resources become
     * a quoted JSON array and the type is fixed to movie. For example, `addon("a", "stream",
     * "catalog")` serves name "A" with resources ["stream","catalog"].
     */
    private fun addon(name: String, vararg resources: String, catalogs: String = "[]") {
        answers["/$name/manifest.json"] =
            """{"id":"$name","name":"${name.uppercase()}","version":"1.0.0","resources":${resources.joinToString(",", "[", "]") { "\"$it\"" }},"types":["movie"],"catalogs":$catalogs}"""
    }

    /**
     * Groups what the playback test needs besides the repository: the same DebridService, a ranker
     * and the CacheManager that was handed to the repository.
     */
    private class Stack(val repo: AddonRepository, val debrid: DebridService, val ranker: SourceRanker, val cache: CacheManager)

    /**
     * A Lazy that throws "not used" as soon as it is asked for its value. It fills dependencies
     * these tests should never reach, so an unexpected call fails loudly.
     */
    private fun <T> none() = Lazy<T> { error("not used") }

    /**
     * Builds the graph by hand, with the arguments in the same order the component would pass
     * them. The client and the repository each get their own CacheManager instance.
     */
    private fun stack(): Stack {
        val client = StremioAddonClientImpl(CacheManager(app, json), json)
        val holder = TmdbApiKeyHolder(ApiSecretsProvider(prefs))
        val keyProvider = TmdbApiKeyProvider(holder)
        val tmdbApi = TmdbModule.provideTmdbApi(TmdbModule.provideTmdbOkHttpClient(holder), TmdbModule.provideTmdbJson())
        val credentials = TraktModule.provideTraktCredentials()
        val traktApi = TraktModule.provideTraktApi(TraktModule.provideTraktOkHttpClient(credentials, tokens), TraktModule.provideTraktJson())
        val tokenStorage = DebridTokenStorage(tokens)
        val pm = PremiumizeClient(DebridModule.providePremiumizeApi(DebridModule.provideDebridOkHttpClient(), DebridModule.provideDebridJson()), tokenStorage)
        // The PremiumizeClient is the only real debrid client handed to DebridService; every other
        // Lazy slot throws. It shares `tokenStorage`, which wraps the same `tokens` store, so
        // saving "debrid_token_premiumize" before a new `stack()` gives that stack a connected
        // provider.
        val debrid = DebridService(tokenStorage, DebridAuthManager(none(), none(), none(), tokenStorage), DebridBudgetManager(),
            none(), none(), Lazy { pm }, none())
        val router = DebridRouter(debrid)
        // The scraper side is wrapped in Lazy, so its engines and torrent providers are only built
        // when a lookup asks for them.
        val providers = ProviderRegistry(EmbeddedEmbedSourceProvider(), Lazy {
            ScraperProvider(StreamScraperEngine(router), EmbeddedTorrentScraperEngine(ScrapeContextResolver(tmdbApi, keyProvider), router,
                TpbTorrentProvider(), BitSearchTorrentProvider(), NyaaTorrentProvider(), LeetxTorrentProvider()))
        }, registry, debrid)
        val updates = ManifestUpdateManager(client, json)
        val userAddons = AddonRepositoryImpl(client, AddonPreferences(profileStores,
            ProfileManager(db.profileDao(), profileStores, prefs, app), db.addonDao()), app)
        val cache = CacheManager(app, json)
        val repo = AddonRepository(client, cache, AddonHealthMonitor(client, app), AddonHealthChecker(client),
            TmdbCatalogRepository(tmdbApi, keyProvider, TmdbGenreRepository()), TraktCatalogRepository(traktApi, credentials),
            prefs, debrid, Lazy { DebridEnricher(debrid) }, providers, registry, UnifiedAddonStore(db.addonDao(), updates, registry, json),
            userAddons, updates, IdBridge(db.bridgeDao(), tmdbApi, keyProvider), app)
        return Stack(repo, debrid, SourceRanker(), cache)
    }

    /**
     * Polls up to 100 times with 50 ms pauses, about 5 seconds in total. It then asserts once
     * more, so a condition that never comes true fails with "timed out" instead of passing
     * silently.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(100) { if (condition()) return; Thread.sleep(50) }
        assertTrue("timed out", condition())
    }

    @Test
    fun initializeSeedsSystemAddonsFirstAndAddAddonGuardsItsUrl() = runBlocking {
        addon("user", "stream")
        val repo = stack().repo
        repo.initialize()
        // The system seeds come first, in this fixed order, before any user addon.
        assertEquals(listOf("tmdb", "aiometadata", "cinemeta", "opensubtitles", "more_like_this", "nexstream_scraper"),
            repo.addons.value.map { it.id })
        // Seeds that need the user's own configuration or server stay off on a fresh install.
        assertEquals(listOf("tmdb", "cinemeta", "opensubtitles"), repo.addons.value.filter { it.isEnabled }.map { it.id })

        // Every rejected URL comes back as a failed Result rather than a thrown exception. In
        // turn: an empty string, a non-http scheme, a private LAN address, localhost, and a
        // manifest the server answers with 404.
        assertTrue(repo.addAddon("").exceptionOrNull()!!.message!!.contains("empty"))
        assertTrue(repo.addAddon("ftp://addon.test/manifest.json").exceptionOrNull()!!.message!!.contains("scheme"))
        assertTrue(repo.addAddon("http://192.168.1.20:7000/manifest.json").exceptionOrNull() is SecurityException)
        assertTrue(repo.addAddon("http://localhost:${server.port}/user/manifest.json").exceptionOrNull() is SecurityException)
        assertTrue(repo.addAddon(addonUrl("missing")).exceptionOrNull()!!.message!!.contains("404"))

        // The manifest is fetched through the dispatcher, and the added addon is filed as
        // user-installed, enabled and not a system addon.
        val added = repo.addAddon(addonUrl("user")).getOrThrow()
        assertEquals(UnifiedAddonCategory.USER_INSTALLED_ADDONS, added.category)
        assertTrue(added.isEnabled && !added.isSystem)

        // A new start keeps the user addon, after the system ones.
        val again = stack().repo
        again.initialize()
        assertEquals("user", again.addons.value.last().id)
        assertEquals(listOf("user"), again.getStreamAddons().filterNot { it.isSystem }.map { it.id })
    }

    /**
     * Drops the seeded system addons, so assertions see only the user addons, in the order streams
     * are routed.
     */
    private fun AddonRepository.userStreamAddons() = getStreamAddons().filterNot { it.isSystem }.map { it.id }

    @Test
    fun removeEnableAndPriorityChangeRouting() = runBlocking {
        addon("a", "stream", "catalog")
        addon("b", "stream")
        val repo = stack().repo
        repo.initialize()
        repo.addAddon(addonUrl("a")).getOrThrow()
        repo.addAddon(addonUrl("b")).getOrThrow()
        // With equal priority, the test expects the later-added b ahead of a. Raising a's priority
        // to 10 then puts it first.
        assertEquals(listOf("b", "a"), repo.userStreamAddons())

        repo.setAddonPriority("a", 10)
        assertEquals(listOf("a", "b"), repo.userStreamAddons())

        repo.setAddonEnabled("a", false)
        assertEquals(listOf("b"), repo.userStreamAddons())
        // Disabling an addon takes it out of catalog routing as well as stream routing.
        assertFalse(repo.getCatalogAddons().any { it.id == "a" })
        repo.setAddonEnabled("cinemeta", false)
        assertFalse(repo.addons.value.first { it.id == "cinemeta" }.isEnabled)
        // `registry` is the same AddonRegistryRepository instance given to the stack, so disabling
        // a system addon through the repository is also recorded there.
        assertEquals(false, registry.isAddonEnabled("cinemeta"))

        // Removing a system addon leaves it in the list, while removing a user addon drops it from
        // routing entirely.
        repo.removeAddon("cinemeta")
        assertTrue(repo.addons.value.any { it.id == "cinemeta" })
        repo.removeAddon("b")
        assertTrue(repo.userStreamAddons().isEmpty())
    }

    @Test
    fun catalogRowsGoToTmdbTraktThenAddons() = runBlocking {
        // The TMDB key and the Trakt client id are stored before `stack()`, so both native sources
        // are usable when their rows are requested.
        runBlocking { prefs.setTmdbApiKey("k") }
        tokens.saveToken("trakt_client_id", "cid")
        answers["/3/movie/popular"] = """{"page":1,"results":[{"id":603,"title":"The Matrix","release_date":"1999-03-30"}]}"""
        answers["/trakt/shows/trending"] = """[{"watchers":5,"show":{"title":"Dark","year":2017,"ids":{"trakt":1,"imdb":"tt5753856","tmdb":70523}}}]"""
        answers["/cat/catalog/movie/top"] = """{"metas":[{"id":"tt1","type":"movie","name":"From the addon"}]}"""
        addon("cat", "catalog", catalogs = """[{"type":"movie","id":"top","name":"Top"}]""")
        val repo = stack().repo
        repo.initialize()
        repo.addAddon(addonUrl("cat")).getOrThrow()

        // Row ids beginning with "tmdb." and "trakt." are answered by those services; a plain id
        // such as "top" goes to the addon that lists that catalog.
        assertEquals(listOf("The Matrix"), repo.getCatalogRows("movie", "tmdb.popular").getOrThrow().map { it.name })
        assertEquals(listOf("Dark"), repo.getCatalogRows("series", "trakt.trending").getOrThrow().map { it.name })
        assertEquals(listOf("From the addon"), repo.getCatalogRows("movie", "top").getOrThrow().map { it.name })
        // No addon answers: the last addon error is returned.
        assertTrue(repo.getCatalogRows("movie", "none").exceptionOrNull() is AddonHttpException)
    }

    @Test
    fun metadataTriesTheBridgedImdbIdFirstAndSkipsBlankNames() = runBlocking {
        runBlocking { prefs.setTmdbApiKey("k") }
        // The external_ids answer bridges TMDB id 603 to an IMDb id. The addon answers that IMDb
        // id with a blank name, so the expected "The Matrix" can only come from the later tmdb:603
        // lookup.
        answers["/3/movie/603/external_ids"] = """{"imdb_id":"tt0133093"}"""
        answers["/meta/meta/movie/tt0133093"] = """{"meta":{"id":"tt0133093","type":"movie","name":""}}"""
        answers["/meta/meta/movie/tmdb:603"] = """{"meta":{"id":"tmdb:603","type":"movie","name":"The Matrix"}}"""
        addon("meta", "meta")
        val repo = stack().repo
        repo.initialize()
        repo.addAddon(addonUrl("meta")).getOrThrow()

        assertEquals("The Matrix", repo.getMetaItem("movie", "tmdb:603").getOrThrow().name)
        // A bare TMDB id is turned into the bridged IMDb id for stream lookups.
        assertEquals("tt0133093", repo.resolveStreamLookupId("movie", "603"))
        assertTrue(repo.getMetaItem("movie", "").isFailure)
    }

    @Test
    fun streamsMergeWithoutDuplicatesFilterByTypeAndGroup() = runBlocking {
        answers["/s1/stream/movie/tt0133093"] = """{"streams":[{"name":"S1 1080p","url":"https://cdn.example/a.mkv"},{"name":"S1 CAM","url":"https://cdn.example/cam.mkv"}]}"""
        // S2 repeats S1's a.mkv URL under another name and adds a torrent stream identified only
        // by a 40-character infoHash.
        answers["/s2/stream/movie/tt0133093"] = """{"streams":[{"name":"S2 copy","url":"https://cdn.example/a.mkv"},{"name":"S2 720p","infoHash":"${"c".repeat(40)}"}]}"""
        addon("s1", "stream")
        addon("s2", "stream")
        val repo = stack().repo
        repo.initialize()
        repo.addAddon(addonUrl("s1")).getOrThrow()
        repo.addAddon(addonUrl("s2")).getOrThrow()

        val streams = repo.getStreamsForContent("movie", "tt0133093").getOrThrow()
        // Four streams come from the built-in embed-sources provider whatever the addons answer.
        // Of the two a.mkv entries, the test expects only S2's name to survive.
        assertEquals(4, streams.count { it.addonId == "embed-sources" })
        assertEquals(listOf("S2 copy", "S2 720p", "S1 CAM"), streams.filter { it.addonId != "embed-sources" }.map { it.name })

        // The rule is stored per content type in `prefs` and is cleared again in tearDown. The
        // word-boundary pattern removes S1 CAM.
        prefs.setRegexFilterRules("movie", """[{"pattern":"\\bCAM\\b"}]""")
        assertFalse(repo.getStreamsForContent("movie", "tt0133093").getOrThrow().any { it.name == "S1 CAM" })
        // Nothing from any source is an empty success.
        assertTrue(repo.getStreamsForContent("movie", "kitsu:1").getOrThrow().isEmpty())

        // The CAM rule set above still applies here. In grouped mode the test expects the s1 group
        // first, no embed-sources entries, and both a.mkv entries kept.
        val grouped = repo.getStreamsForContentGrouped("movie", "tt0133093", listOf(AddonGroupConfig("First", listOf("s1"))))
        assertEquals(listOf("S1 1080p", "S2 copy", "S2 720p"), grouped.getOrThrow().map { it.name })
    }

    @Test
    fun subtitlesComeFromTheSubtitleAddons() = runBlocking {
        answers["/subs/subtitles/movie/tt0133093"] = """{"subtitles":[{"id":"1","url":"https://subs.example/en.srt","lang":"eng"}]}"""
        addon("subs", "subtitles")
        val repo = stack().repo
        repo.initialize()
        repo.addAddon(addonUrl("subs")).getOrThrow()
        assertEquals(listOf("eng"), repo.getSubtitlesForContent("movie", "tt0133093").getOrThrow().map { it.lang })
    }

    @Test
    fun cachesHealthAndDebridState() = runBlocking {
        // These seeds are disabled in the registry before the stack is built, so the health checks
        // are limited to fewer addons.
        listOf("aiometadata", "cinemeta", "opensubtitles").forEach { registry.setAddonEnabled(it, false) }
        addon("h", "stream")
        val s = stack()
        val repo = s.repo
        repo.initialize()
        // No probe yet: the map falls back to the health enum.
        assertEquals(1.0f, repo.addonHealthMap()["tmdb"])
        // Like the 1.0 for tmdb, this 0.5 is the fallback taken from the health enum, not from a
        // probe.
        assertEquals(0.5f, repo.addonHealthMap()["cinemeta"])
        assertFalse(repo.areStreamAddonsOffline())
        assertFalse(repo.hasDebridConnected())
        // Waits until the manifest cache has been written to shared preferences under that key.
        waitFor { app.getSharedPreferences("addon_manifest_cache", 0).contains("manifests_v3") }

        repo.addAddon(addonUrl("h")).getOrThrow()
        // Waits for probe results to replace the fallback: the map is non-empty and no longer
        // contains tmdb. After that it holds only the probed user addon.
        waitFor { repo.addonHealthMap().isNotEmpty() && "tmdb" !in repo.addonHealthMap() }
        assertEquals(mapOf("h" to 1.0f), repo.addonHealthMap())

        // The request count shows where each manifest came from: the cached load adds nothing,
        // while the load after invalidation and the load after `clearAllCaches` each add one
        // request.
        val before = server.requestCount
        repo.loadManifest(addonUrl("h"))
        assertEquals("cached", before, server.requestCount)
        repo.invalidateCacheForAddon("h")
        repo.loadManifest(addonUrl("h"))
        assertEquals(before + 1, server.requestCount)
        repo.clearAllCaches()
        repo.loadManifest(addonUrl("h"))
        assertEquals(before + 2, server.requestCount)

        // A refresh and the probes ask the addon itself, whatever the cache holds.
        answers["/h/manifest.json"] = answers["/h/manifest.json"]!!.replace("1.0.0", "1.1.0")
        repo.refreshAddon("h")
        assertEquals("1.1.0", repo.addons.value.first { it.id == "h" }.manifest!!.version)
        // Without its manifest the server answers 404. After a new initialize, the probe scores h
        // at 0.2 and h drops out of stream routing.
        answers.remove("/h/manifest.json")
        repo.initialize()
        waitFor { repo.addonHealthMap()["h"] == 0.2f }
        assertFalse(repo.getStreamAddons().any { it.id == "h" })

        // A system stream addon that can't be reached makes the stream addons count as offline.
        repo.setAddonEnabled("cinemeta", true)
        // The token is saved before the third stack is built, so that stack reports debrid as
        // connected. Cinemeta has no registered answers, so its probe fails and the stream addons
        // end up counted as offline.
        tokens.saveToken("debrid_token_premiumize", "pm")
        val connected = stack().repo
        connected.initialize()
        assertTrue(connected.hasDebridConnected())
        connected.refreshDebridEngines()
        waitFor { connected.areStreamAddonsOffline() }
    }

    @Test
    fun playbackSourceIsTheBestPlayableStreamResolvedThroughDebrid() = runBlocking {
        val hash = "d".repeat(40)
        answers["/s/stream/movie/tt1"] =
            """{"streams":[{"name":"720p","url":"https://cdn.example/720.mkv"},{"name":"1080p","infoHash":"$hash","url":"https://cdn.example/1080.mkv","debridUrl":""}]}"""
        answers["/pm/transfer/directdl"] = """{"status":"success","content":[{"path":"m.mkv","size":9,"link":"https://pm.example/m.mkv"}]}"""
        addon("s", "stream")
        // Builds a fresh use case around a given stack, using its repository, ranker and
        // DebridService.
        fun useCase(s: Stack) = ResolvePlaybackSourceUseCase(s.repo, s.ranker, s.debrid, prefs, DeviceCapabilitiesProvider(app))

        val plain = stack()
        plain.repo.initialize()
        plain.repo.addAddon(addonUrl("s")).getOrThrow()
        // No addon answers kitsu:1, so there is nothing to play and the result is null.
        assertNull(useCase(plain)("movie", "kitsu:1"))
        // Without debrid the best-ranked playable stream plays from its own URL, past a blank debridUrl.
        assertEquals("https://cdn.example/1080.mkv", useCase(plain)("movie", "tt1")!!.streamUrl)

        tokens.saveToken("debrid_token_premiumize", "pm")
        // This stack never adds "s" itself; it reads the addon the first stack stored. With the
        // token present, the directdl answer supplies the Premiumize link.
        val withDebrid = stack()
        withDebrid.repo.initialize()
        val source = useCase(withDebrid)("movie", "tt1")!!
        assertEquals("https://pm.example/m.mkv", source.streamUrl)
        assertEquals(DebridProvider.PREMIUMIZE, source.resolvedProvider)

        // When the debrid service reports the torrent as not cached, the test expects the stream's
        // own URL and no resolved provider.
        answers["/pm/transfer/directdl"] = """{"status":"error","message":"not cached"}"""
        val fallback = useCase(withDebrid)("movie", "tt1")!!
        assertEquals("https://cdn.example/1080.mkv", fallback.streamUrl)
        assertNull(fallback.resolvedProvider)
    }
}
