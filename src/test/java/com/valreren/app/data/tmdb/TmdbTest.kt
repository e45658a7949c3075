/*
 * Drives the TMDB catalog repository, IdBridge and ScrapeContextResolver over one TMDB API pointed
 * at a MockWebServer. Each test queues JSON answers in order, checks the request path after each
 * call, and uses server.requestCount to show which calls were served from the local bridge table
 * or skipped without any request. The API key is held in preferences; it is set in setUp and
 * cleared in tearDown, and one test clears it partway through to check that nothing is fetched
 * without it.
 */
package com.valreren.app.data.tmdb

import com.valreren.app.core.config.ApiSecretsProvider
import com.valreren.app.data.local.IdBridge
import com.valreren.app.data.local.LocalDataModule
import com.valreren.app.data.local.PreferencesManager
import com.valreren.app.data.local.entity.BridgeEntry
import com.valreren.app.data.scraper.embedded.ScrapeContextResolver
import com.valreren.app.domain.model.MetaPreview
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J4 (native TMDB rows), J5 (IdBridge) and J10 (the scrape context) against a TMDB on loopback. */
@RunWith(RobolectricTestRunner::class)
class TmdbTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val prefs = PreferencesManager(context)
    private val db = LocalDataModule.provideDatabase(context)
    private lateinit var catalog: TmdbCatalogRepository
    private lateinit var bridge: IdBridge
    private lateinit var resolver: ScrapeContextResolver

    @Before
    fun setUp() {
        server.start()
        // The property points TMDB at the loopback server and is set before the API is built
        // below.
        System.setProperty("valreren.tmdb.url", server.url("/3/").toString())
        val holder = TmdbApiKeyHolder(ApiSecretsProvider(prefs))
        val api = TmdbModule_ProvideTmdbApiFactory.provideTmdbApi(
            TmdbModule_ProvideTmdbOkHttpClientFactory.provideTmdbOkHttpClient(holder),
            TmdbModule_ProvideTmdbJsonFactory.provideTmdbJson(),
        )
        val keys = TmdbApiKeyProvider(holder)
        catalog = TmdbCatalogRepository(api, keys, TmdbGenreRepository())
        bridge = IdBridge(LocalDataModule.provideBridgeDao(db), api, keys)
        resolver = ScrapeContextResolver(api, keys)
        runBlocking { prefs.setTmdbApiKey("k") }
    }

    @After
    fun tearDown() {
        runBlocking { prefs.setTmdbApiKey(null) }
        System.clearProperty("valreren.tmdb.url")
        server.shutdown()
        db.close()
    }

    private fun answer(body: String) = server.enqueue(MockResponse().setBody(body))

    private fun path() = server.takeRequest().path

    @Test
    fun catalogRowsPageThroughTmdb() = runBlocking {
        answer("""{"page":2,"total_pages":9,"results":[{"id":550,"title":"Fight Club","poster_path":"/f.jpg","overview":"Soap.","release_date":"1999-10-15","extra":1},{"id":551,"overview":"no title"}]}""")
        // skip 20 becomes page=2; the entry without a title is dropped and the unknown "extra"
        // field is ignored, and the poster path is turned into a w500 image URL.
        assertEquals(
            listOf(MetaPreview("tmdb:550", "movie", "Fight Club", "https://image.tmdb.org/t/p/w500/f.jpg")),
            catalog.getCatalogRow("movie", "tmdb.popular", mapOf("skip" to "20")),
        )
        assertEquals("/3/movie/popular?page=2&api_key=k", path())

        answer("""{"results":[{"id":1399,"name":"Game of Thrones","first_air_date":"2011-04-17"}]}""")
        // A series row maps to TMDB's "tv" weekly trending list, starting at page 1 when no skip
        // is given; with no poster_path the preview has no poster.
        assertEquals(
            listOf(MetaPreview("tmdb:1399", "series", "Game of Thrones")),
            catalog.getCatalogRow("series", "tmdb.trending", emptyMap()),
        )
        assertEquals("/3/trending/tv/week?page=1&api_key=k", path())

        // This call and the "ctmdb." one return empty without sending any request, as the final
        // request count of 2 shows.
        assertEquals(emptyList<MetaPreview>(), catalog.getCatalogRow("movie", "tmdb.top_rated", emptyMap()))
        assertEquals(emptyList<MetaPreview>(), catalog.getCatalogRow("movie", "ctmdb.popular", emptyMap()))
        prefs.setTmdbApiKey(null)
        // Once the key is cleared, the catalog, the resolver and the bridge all give empty or null
        // results without sending a request.
        assertEquals(emptyList<MetaPreview>(), catalog.getCatalogRow("movie", "tmdb.popular", emptyMap()))
        assertNull(resolver.resolve("movie", "tmdb:550"))
        assertEquals("", bridge.resolve(550, "movie").imdbId)
        assertEquals(2, server.requestCount)
    }

    @Test
    fun idBridgeAsksTmdbOnceAndCaches() = runBlocking {
        val dao = LocalDataModule.provideBridgeDao(db)
        dao.insert(BridgeEntry(603, "tt0133093", "tmdb:603", "tmdb_603", "movie", 1))
        // A row already in the bridge table is answered locally, with no request to TMDB.
        assertEquals("tt0133093", bridge.resolve(603, "movie").imdbId)
        assertEquals(0, server.requestCount)

        answer("""{"id":1399,"imdb_id":"tt0944947","tvdb_id":121361}""")
        val resolved = bridge.resolve(1399, "series")
        // The prefixed and underscored forms are built from the tmdb id, and the "series" type is
        // sent as tv.
        assertEquals(listOf("tt0944947", "tmdb:1399", "tmdb_1399"), listOf(resolved.imdbId, resolved.tmdbPrefixed, resolved.tmdbUnderscored))
        assertEquals("/3/tv/1399/external_ids?api_key=k", path())
        // The looked-up ids are written to the bridge table, so the next resolve sends nothing and
        // the count stays at 1.
        assertEquals("tt0944947", dao.getByTmdbId(1399)?.imdbId)
        assertEquals("tt0944947", bridge.resolve(1399, "series").imdbId)
        assertEquals(1, server.requestCount)
    }

    @Test
    fun scrapeContextForAMovieAndAnEpisode() = runBlocking {
        answer("""{"id":550,"title":"Fight Club","release_date":"1999-10-15","imdb_id":"tt0137523"}""")
        val movie = resolver.resolve("movie", "tmdb:550")!!
        assertEquals("/3/movie/550?append_to_response=external_ids&api_key=k", path())
        assertEquals("tt0137523", movie.imdbId)
        // Movie queries are the title with its release year, then the title alone.
        assertEquals(listOf("Fight Club 1999", "Fight Club"), movie.searchQueries())

        answer("""{"movie_results":[],"tv_results":[{"id":1399,"name":"Game of Thrones","first_air_date":"2011-04-17"}]}""")
        val episode = resolver.resolve("series", "tt0944947:1:2")!!
        assertEquals("/3/find/tt0944947?external_source=imdb_id&api_key=k", path())
        assertEquals("tt0944947", episode.imdbId)
        // An IMDb series id is looked up through find; episode queries go from the zero-padded
        // SxxEyy to the season to the bare title.
        assertEquals(listOf("Game of Thrones S01E02", "Game of Thrones S01", "Game of Thrones"), episode.searchQueries())

        answer("""{"movie_results":[],"tv_results":[]}""")
        // An IMDb id that TMDB does not recognise costs one request and gives null; a kitsu id
        // gives null without any request, so the total is 3.
        assertNull(resolver.resolve("movie", "tt0000000"))
        assertNull(resolver.resolve("movie", "kitsu:1"))
        assertEquals(3, server.requestCount)
    }
}
