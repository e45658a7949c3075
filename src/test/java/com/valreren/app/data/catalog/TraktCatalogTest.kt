/*
 * Checks that TraktCatalogRepository builds the trending-shows row from a MockWebServer answer.
 * With no client id saved, it returns an empty row and sends no request. With a client id, it
 * sends one request, turning the skip offset into a page number, and keeps only shows that have an
 * id.
 */
package com.valreren.app.data.catalog

import com.valreren.app.data.local.SecureTokenStore
import com.valreren.app.data.trakt.TraktModule
import com.valreren.app.data.trakt.TraktModule_ProvideTraktApiFactory
import com.valreren.app.data.trakt.TraktModule_ProvideTraktCredentialsFactory
import com.valreren.app.data.trakt.TraktModule_ProvideTraktJsonFactory
import com.valreren.app.data.trakt.TraktModule_ProvideTraktOkHttpClientFactory
import com.valreren.app.domain.model.MetaPreview
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J4 and J16: native Trakt rows decode trending shows through TraktTrendingShowItem/TraktShow. */
@RunWith(RobolectricTestRunner::class)
class TraktCatalogTest {
    private val server = MockWebServer().apply { start() }
    private val store = SecureTokenStore(RuntimeEnvironment.getApplication())

    init {
        // The system property points the Trakt client at this server and is cleared in tearDown.
        System.setProperty("valreren.trakt.url", server.url("/").toString())
    }

    @After
    fun tearDown() {
        System.clearProperty("valreren.trakt.url")
        server.shutdown()
    }

    private fun repository(): TraktCatalogRepository {
        // Builds the graph through the generated factory methods. A fresh repository is built for
        // each call so that it picks up what is currently stored.
        val credentials: TraktModule.TraktCredentials = TraktModule_ProvideTraktCredentialsFactory.provideTraktCredentials()
        val client = TraktModule_ProvideTraktOkHttpClientFactory.provideTraktOkHttpClient(credentials, store)
        val api = TraktModule_ProvideTraktApiFactory.provideTraktApi(client, TraktModule_ProvideTraktJsonFactory.provideTraktJson())
        return TraktCatalogRepository(api, credentials)
    }

    @Test
    fun trendingShowsRow() = runBlocking {
        // No client id is stored yet, so the row is empty and the server sees no traffic.
        assertEquals(emptyList<MetaPreview>(), repository().getCatalogRow("series", "trakt.trending", emptyMap()))
        assertEquals(0, server.requestCount)

        store.saveToken("trakt_client_id", "cid")
        val trakt = repository()
        server.enqueue(MockResponse().setBody("""[
            {"watchers":42,"show":{"title":"Breaking Bad","year":2008,"ids":{"trakt":1,"slug":"breaking-bad","imdb":"tt0903747","tmdb":1396}}},
            {"watchers":7,"show":{"title":"No Imdb","year":2020,"ids":{"tmdb":77}}},
            {"show":{"title":"No Ids"}},
            {"watchers":1}
        ]"""))
        assertEquals(
            listOf(
                MetaPreview("tt0903747", "series", "Breaking Bad"),
                MetaPreview("tmdb:77", "series", "No Imdb"),
            ),
            trakt.getCatalogRow("series", "trakt.trending", mapOf("skip" to "40")),
        )
        val request = server.takeRequest()
        assertEquals("/shows/trending?page=3&limit=20", request.path)
        // The stored client id is sent as trakt-api-key, together with API version 2.
        assertEquals(listOf("cid", "2"), listOf(request.getHeader("trakt-api-key"), request.getHeader("trakt-api-version")))
        // An unhandled row id returns empty without calling the server, so the count stays at one.
        assertEquals(emptyList<MetaPreview>(), trakt.getCatalogRow("series", "trakt.anticipated", emptyMap()))
        assertEquals(1, server.requestCount)
    }
}
