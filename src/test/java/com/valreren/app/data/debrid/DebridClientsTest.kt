/*
 * Exercises the four debrid clients against one MockWebServer. Each client's base URL is a system
 * property pointing at its own path prefix. The server hands out queued responses strictly in
 * order, so each test queues exactly what a client's call sequence consumes. It then reads the
 * recorded requests back in the same order to check paths, headers and bodies. The tokens live in
 * a real SecureTokenStore on the Robolectric application.
 */
package com.valreren.app.data.debrid

import com.valreren.app.data.local.SecureTokenStore
import com.valreren.app.domain.model.DebridProvider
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

@RunWith(RobolectricTestRunner::class)
class DebridClientsTest {
    private val server = MockWebServer()
    private val tokens = DebridTokenStorage(SecureTokenStore(RuntimeEnvironment.getApplication()))
    /**
     * Appears form-encoded in the request bodies, for example as
     * "magnet%3A%3Fxt%3Durn%3Abtih%3Aabc123".
     */
    private val magnet = "magnet:?xt=urn:btih:abc123"
    private val properties = mapOf(
        "valreren.realdebrid.url" to "/rd/",
        "valreren.alldebrid.url" to "/ad/",
        "valreren.premiumize.url" to "/pm/",
        "valreren.torbox.url" to "/tb/",
    )
    private lateinit var rd: RealDebridClient
    private lateinit var ad: AllDebridClient
    private lateinit var pm: PremiumizeClient
    private lateinit var tb: TorBoxClient

    @Before
    fun setUp() {
        server.start()
        // The server has to be started before `url()`, and the properties have to be set before
        // the APIs are created from the factories.
        properties.forEach { (key, path) -> System.setProperty(key, server.url(path).toString()) }
        val http = DebridModule_ProvideDebridOkHttpClientFactory.provideDebridOkHttpClient()
        val json = DebridModule_ProvideDebridJsonFactory.provideDebridJson()
        rd = RealDebridClient(DebridModule_ProvideRealDebridApiFactory.provideRealDebridApi(http, json), tokens)
        ad = AllDebridClient(DebridModule_ProvideAllDebridApiFactory.provideAllDebridApi(http, json), tokens)
        pm = PremiumizeClient(DebridModule_ProvidePremiumizeApiFactory.providePremiumizeApi(http, json), tokens)
        tb = TorBoxClient(DebridModule_ProvideTorBoxApiFactory.provideTorBoxApi(http, json), tokens)
    }

    @After
    fun tearDown() {
        properties.keys.forEach { System.clearProperty(it) }
        server.shutdown()
    }

    private fun answer(body: String, code: Int = 200) = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    /**
     * Stores one token per provider, named after the enum entry, such as "REAL_DEBRID-token". The
     * tests then find it in the Authorization header or the query string.
     */
    private fun saveAllTokens() = DebridProvider.entries.forEach { tokens.saveToken(it, "${it.name}-token") }

    @Test
    fun eachClientResolvesAMagnetToTheLinkOfItsLargestFile() = runBlocking {
        saveAllTokens()

        // Four queued answers for one resolve: add the magnet (201), select the files (204 with no
        // body), report the torrent info, then unrestrict the chosen link.
        answer("""{"id":"T1","uri":"x"}""", 201)
        server.enqueue(MockResponse().setResponseCode(204))
        answer("""{"id":"T1","status":"downloaded","files":[{"id":1,"bytes":10,"selected":1},{"id":2,"bytes":900,"selected":1}],"links":["https://real-debrid.com/d/S","https://real-debrid.com/d/M"]}""")
        answer("""{"id":"U","filename":"m.mkv","download":"https://dl.real-debrid.com/m.mkv"}""")
        assertEquals("https://dl.real-debrid.com/m.mkv", rd.resolveMagnet(magnet))
        val add = server.takeRequest()
        assertEquals("/rd/torrents/addMagnet", add.path)
        assertEquals("Bearer REAL_DEBRID-token", add.getHeader("Authorization"))
        assertEquals("magnet=magnet%3A%3Fxt%3Durn%3Abtih%3Aabc123", add.body.readUtf8())
        assertEquals("files=all", server.takeRequest().body.readUtf8())
        // The info request is taken off the queue without checks, so the following takeRequest
        // reads the unrestrict call.
        server.takeRequest()
        // The link sent for unrestricting is M, which pairs with the 900-byte file rather than the
        // 10-byte one.
        assertEquals("link=https%3A%2F%2Freal-debrid.com%2Fd%2FM", server.takeRequest().body.readUtf8())

        // Three calls in turn: upload the magnet (ready, id 7), fetch its links by id, then unlock
        // the larger 900-byte link.
        answer("""{"status":"success","data":{"magnets":[{"id":7,"hash":"abc123","ready":true}]}}""")
        answer("""{"status":"success","data":{"magnets":{"id":7,"statusCode":4,"links":[{"link":"https://alldebrid.com/f/S","size":10},{"link":"https://alldebrid.com/f/M","size":900}]}}}""")
        answer("""{"status":"success","data":{"link":{"link":"https://dl.alldebrid.com/m.mkv","filename":"m.mkv","size":900}}}""")
        assertEquals("https://dl.alldebrid.com/m.mkv", ad.resolveMagnet(magnet))
        assertEquals("/ad/magnet/upload", server.takeRequest().requestUrl!!.encodedPath)
        assertEquals("7", server.takeRequest().requestUrl!!.queryParameter("id"))
        assertEquals("https://alldebrid.com/f/M", server.takeRequest().requestUrl!!.queryParameter("link"))

        // Only one call is made. The test expects the plain link of the 900-byte entry, not its
        // stream_link.
        answer("""{"status":"success","content":[{"path":"s.mkv","size":10,"link":"https://pm.example/s"},{"path":"m.mkv","size":900,"link":"https://pm.example/m","stream_link":"https://pm.example/t"}]}""")
        assertEquals("https://pm.example/m", pm.resolveMagnet(magnet))
        val directDl = server.takeRequest()
        assertEquals("/pm/transfer/directdl", directDl.path)
        assertEquals("src=magnet%3A%3Fxt%3Durn%3Abtih%3Aabc123", directDl.body.readUtf8())

        // Two calls in turn: create the torrent, which returns torrent_id 42, then request a
        // download link with the token and the id in the query.
        answer("""{"success":true,"error":null,"detail":"Found Cached Torrent.","data":{"hash":"abc123","torrent_id":42,"auth_id":"u"}}""")
        answer("""{"success":true,"error":null,"detail":"Download link generated.","data":{"url":"https://store.torbox.example/m.mkv","filename":"m.mkv"}}""")
        assertEquals("https://store.torbox.example/m.mkv", tb.resolveMagnet(magnet))
        assertEquals("/tb/torrents/createtorrent", server.takeRequest().path)
        assertEquals("/tb/torrents/requestdl?token=TOR_BOX-token&torrent_id=42&zip_link=false", server.takeRequest().path)
    }

    @Test
    fun noTokenAServiceErrorOrAnUncachedTorrentGiveNull() = runBlocking {
        // Without tokens, every client returns null before making any request.
        assertNull(rd.resolveMagnet(magnet))
        assertNull(ad.resolveMagnet(magnet))
        assertNull(pm.resolveMagnet(magnet))
        assertNull(tb.resolveMagnet(magnet))
        assertEquals(0, server.requestCount)

        saveAllTokens()
        answer("""{"error":"bad_token","error_code":8}""", 401)
        assertNull(rd.resolveMagnet(magnet))
        // The torrent is still downloading with no links, so this resolve stops after three
        // requests.
        answer("""{"id":"T1"}""", 201)
        server.enqueue(MockResponse().setResponseCode(204))
        answer("""{"id":"T1","status":"downloading","links":[]}""")
        assertNull(rd.resolveMagnet(magnet))
        answer("""{"status":"error","error":{"code":"AUTH_BAD_APIKEY","message":"The auth apikey is invalid"}}""")
        assertNull(ad.resolveMagnet(magnet))
        // A magnet that is not ready stops the resolve after the upload call.
        answer("""{"status":"success","data":{"magnets":[{"id":8,"hash":"abc123","ready":false}]}}""")
        assertNull(ad.resolveMagnet(magnet))
        answer("""{"status":"error","message":"Not cached"}""")
        assertNull(pm.resolveMagnet(magnet))
        answer("""{"success":false,"error":"BAD_TOKEN","detail":"Invalid token.","data":null}""", 403)
        assertNull(tb.resolveMagnet(magnet))
        // The torrent is created, but the download link is not ready, so the resolve returns null
        // after two requests.
        answer("""{"success":true,"data":{"torrent_id":43}}""")
        answer("""{"success":false,"error":"DOWNLOAD_NOT_READY","data":null}""")
        assertNull(tb.resolveMagnet(magnet))
        // Every answer was consumed: each failure stopped at its own step.
        assertEquals(10, server.requestCount)
    }
}
