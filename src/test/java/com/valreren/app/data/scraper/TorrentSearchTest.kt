/*
 * Tests the 1337x torrent provider's two paths and the parsing helpers in TorrentUtils. The
 * fallback path reads JSON from the scraper helper URL that is set as a system property. The
 * direct path is reached through MockWebServer, acting as an HTTPS tunnelling proxy, plus a
 * temporary trust store set through the standard javax.net.ssl and https.proxy properties. All of
 * those properties are global to the JVM, so tearDown clears them after every test.
 */
package com.valreren.app.data.scraper

import com.valreren.app.data.scraper.embedded.LeetxTorrentProvider
import com.valreren.app.data.scraper.embedded.ScrapeContext
import com.valreren.app.data.scraper.embedded.TorrentSearchResult
import com.valreren.app.data.scraper.embedded.TorrentUtils
import java.io.File
import java.security.KeyStore
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TorrentSearchTest {
    private val server = MockWebServer()
    private val matrix = ScrapeContext("tt0133093", "tt0133093", "The Matrix", 1999)
    /**
     * 40 lowercase hex characters; the magnet carries the same hash in upper case, to check that
     * it comes back normalised.
     */
    private val hash = "0123456789abcdef0123456789abcdef01234567"
    private val magnet = "magnet:?xt=urn:btih:${hash.uppercase()}&dn=m"
    private val props = listOf("valreren.scraper.url", "https.proxyHost", "https.proxyPort",
        "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType")

    @After
    fun tearDown() {
        props.forEach { System.clearProperty(it) }
        server.shutdown()
    }

    @Test
    fun leetxFallsThroughToTheHelperKeepingOnlyValid1337xEntries() = runBlocking {
        // No setting: the direct path fails (1337x.to doesn't resolve in the test JVM), nothing else is asked.
        assertTrue(LeetxTorrentProvider().search(matrix).isEmpty())

        // Of three entries, only the first is kept: the second has an invalid hash and the third
        // comes from another source.
        server.enqueue(MockResponse().setBody("""{"results":[
            {"source":"1337x","infoHash":"${hash.uppercase()}","title":"The.Matrix.1999.1080p","seeders":42,"size":2147483648},
            {"source":"1337x","infoHash":"not-a-hash","title":"bad"},
            {"source":"TPB","infoHash":"${"f".repeat(40)}","title":"The Matrix TPB"}]}"""))
        System.setProperty("valreren.scraper.url", server.url("/").toString())
        assertEquals(
            listOf(TorrentSearchResult(hash, "The.Matrix.1999.1080p", "1337x", 42, 2147483648L)),
            LeetxTorrentProvider().search(matrix),
        )
        assertEquals("/api/scrape?type=movie&id=tt0133093", server.takeRequest().path)
    }

    @Test
    fun leetxDirectPathReadsRelevantRowsAndTheirMagnets() = runBlocking {
        // 1337x.to is reached through a loopback tunnelling proxy that answers with a certificate the JVM trusts.
        val cert = HeldCertificate.Builder().addSubjectAlternativeName("1337x.to").build()
        // Passing true makes the server act as a tunnel proxy, so the client's CONNECT is answered
        // first and TLS starts on the same socket.
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(cert).build().sslSocketFactory(), true)
        val store = File.createTempFile("trust", ".p12").apply { deleteOnExit() }
        // A PKCS12 store holding only this certificate; once it is set as the JVM trust store, the
        // certificate for 1337x.to is accepted.
        KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("1337x", cert.certificate) }
            .store(store.outputStream(), "secret".toCharArray())
        val row = { n: Int, title: String, seeds: String, size: String ->
            """<tr><td class="name"><a href="/torrent/$n/x/">$title</a></td><td class="seeds">$seeds</td><td class="size">$size</td></tr>"""
        }
        // Row 2 is a different film and year, and row 4 has no detail page and so no magnet; only
        // rows 1 and 3 should survive.
        val pages = mapOf(
            "/search/The+Matrix+1999/1/" to "<table><tbody>" + row(1, "The Matrix 1999 720p", "12", "900 MB") +
                row(2, "The Matrix Reloaded 2003", "99", "2 GB") + row(3, "The Matrix 1999 2160p", "1,500", "20.5 GB") +
                row(4, "The Matrix 1999 no magnet", "7", "1 GB") + "</tbody></table>",
            "/torrent/1/x/" to """<a href="$magnet">m</a>""",
            "/torrent/3/x/" to """<a href="magnet:?xt=urn:btih:AAAQEAYEAUDAOCAJBIFQYDIOB4IBCEQT">m</a>""",
        )
        var stall = false
        server.dispatcher = object : Dispatcher() {
            // peek and the CONNECT branch both answer with UPGRADE_TO_SSL_AT_END, which is what
            // moves the tunnel into TLS.
            override fun peek() = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
            override fun dispatch(request: RecordedRequest) = when {
                request.method == "CONNECT" -> peek()
                // When stall is set, detail-page requests never get an answer, while the search
                // page still loads.
                stall && request.path!!.startsWith("/torrent/") -> MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE)
                else -> MockResponse().setBody(pages[request.path] ?: "")
            }
        }
        mapOf("https.proxyHost" to "127.0.0.1", "https.proxyPort" to "${server.port}",
            "javax.net.ssl.trustStore" to store.path, "javax.net.ssl.trustStorePassword" to "secret",
            "javax.net.ssl.trustStoreType" to "PKCS12").forEach { (k, v) -> System.setProperty(k, v) }

        val results = LeetxTorrentProvider().search(matrix)
        // Results are ordered by seeders, highest first: "1,500" parses as 1500 and beats 12. The
        // hex hash asserted for row 3 is the form its 32-character magnet hash is expected to
        // take.
        assertEquals(listOf("000102030405060708090a0b0c0d0e0f10111213" to 1500, hash to 12), results.map { it.infoHash to it.seeders })
        // "900 MB" becomes 900 × 1048576 = 943718400 bytes, and row 1's magnet is kept on the
        // result.
        assertEquals(TorrentSearchResult(hash, "The Matrix 1999 720p", "1337x", 12, 943718400L, magnet), results[1])
        // "20.5 GB" is 20.5 × 1073741824 = 22011707392 bytes.
        assertEquals(22011707392L, results[0].sizeBytes)

        // Detail pages that never answer: the search gives up after its ten seconds.
        stall = true
        val started = System.nanoTime()
        assertTrue(LeetxTorrentProvider().search(matrix).isEmpty())
        // The 15-second bound gives some margin over the search's own time limit, so a hang still
        // fails the test.
        assertTrue((System.nanoTime() - started) / 1_000_000 < 15_000)
    }

    @Test
    fun torrentUtilsParsingRules() {
        assertEquals(hash, TorrentUtils.magnetToInfoHash(magnet))
        // A hash that is too short gives null; the all-'1' hash of 32 characters is also rejected,
        // so length alone does not decide.
        assertNull(TorrentUtils.magnetToInfoHash("magnet:?xt=urn:btih:1234"))
        assertNull(TorrentUtils.magnetToInfoHash("magnet:?xt=urn:btih:${"1".repeat(32)}"))
        // Only lowercase hex counts as valid.
        assertFalse(TorrentUtils.isValidInfoHash(hash.uppercase()))

        // 1.4 × 1073741824 = 1503238553.6, truncated, so GB is counted in powers of 1024.
        assertEquals(1503238553L, TorrentUtils.parseSizeToBytes("1.4 GB"))
        // In sizes a comma is a decimal point: 2.5 × 1073741824 = 2684354560; parseInt, though,
        // treats "1,234" as a thousands separator.
        assertEquals(2684354560L, TorrentUtils.parseSizeToBytes("2,5 GiB"))
        assertNull(TorrentUtils.parseSizeToBytes("unknown"))
        assertEquals(1234, TorrentUtils.parseInt("1,234"))
        // The query is trimmed, spaces become '+' and '&' is percent-encoded.
        assertEquals("The+Matrix+%26+Co", TorrentUtils.encodeQuery(" The Matrix & Co "))

        // A year one off from 1999 is still accepted, and so is the title with its article moved
        // to the end.
        assertTrue(TorrentUtils.looksRelevant("The.Matrix.1998.REPACK", matrix))
        assertTrue(TorrentUtils.looksRelevant("Matrix, The (BluRay)", matrix))
        assertFalse(TorrentUtils.looksRelevant("The Matrix 2021", matrix))
        // A different sequel title is rejected even though the word "Matrix" is shared.
        assertFalse(TorrentUtils.looksRelevant("The Matrix Reloaded", matrix.copy(title = "Matrix Revolutions")))
        val episode = ScrapeContext("tt0903747:2:5", "tt0903747", "Breaking Bad", 2008, season = 2, episode = 5)
        assertTrue(TorrentUtils.looksRelevant("Breaking.Bad.S02E05.720p", episode))
        // For an episode, both the exact SxxEyy tag and a whole-season pack for that season match;
        // other episodes and seasons do not.
        assertTrue(TorrentUtils.looksRelevant("Breaking Bad S02 Complete", episode))
        assertFalse(TorrentUtils.looksRelevant("Breaking.Bad.S02E06.720p", episode))
        assertFalse(TorrentUtils.looksRelevant("Breaking Bad S03 Complete", episode))
    }
}
