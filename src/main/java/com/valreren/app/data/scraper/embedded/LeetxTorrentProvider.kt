/*
 * Searches 1337x for torrents matching the scrape context, first by scraping the site directly and
 * otherwise through an optional helper API. The direct path fetches one search page, parses up to
 * 15 table rows with Jsoup, then fetches each row's detail page in turn to pull a magnet link and
 * derive the info hash. Direct results are deduplicated by hash, ranked by seeders and capped at
 * 15. Only when that yields nothing is the helper API queried, keeping just entries whose source
 * mentions 1337. Await bridges OkHttp's async calls into coroutines so that a timeout cancels the
 * in-flight request.
 */
package com.valreren.app.data.scraper.embedded

import android.util.Log
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import org.jsoup.Jsoup

/**
 * Direct 1337x implementation - ONE query at a time.
 */
@Singleton
class LeetxTorrentProvider @Inject constructor() : EmbeddedTorrentProvider {
    /**
     * Also used as the log tag for failed direct queries.
     */
    override val id = "1337x-native"
    override val displayName = "1337x"
    override val priority = 70

    /**
     * These per-call limits apply to every request, including the blocking helper call, which has
     * no other timeout.
     */
    private val http = OkHttpClient.Builder()
        .connectTimeout(6, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .build()

    override suspend fun search(context: ScrapeContext): List<TorrentSearchResult> = withContext(Dispatchers.IO) {
        // Keyed by info hash, so when the same hash appears twice, putIfAbsent keeps the first
        // row.
        val results = mutableMapOf<String, TorrentSearchResult>()

        // Only the first query is tried
        val queries = context.searchQueries().take(1)

        for (query in queries) {
            // Any exception, including the 10 second timeout from searchDirect, is logged and
            // treated as an empty list, which routes control to the helper API.
            runCatching { searchDirect(query, context) }
                .onFailure { Log.w(id, "1337x direct query failed: $query", it) }
                .getOrDefault(emptyList())
                .forEach { results.putIfAbsent(it.infoHash, it) }
        }

        // If we got direct results, use them
        if (results.isNotEmpty()) {
            // For example, rows with 5, 120 and 40 seeders come out in the order 120, 40, 5.
            return@withContext results.values.sortedByDescending { it.seeders }.take(15)
        }

        // Otherwise try the helper API
        searchHelper(context)
    }

    /**
     * One 10 second budget covers the search page plus every sequential detail-page fetch, so many
     * slow rows can exhaust it.
     */
    private suspend fun searchDirect(query: String, context: ScrapeContext): List<TorrentSearchResult> = withTimeout(10_000L) {
        val searchUrl = "https://1337x.to/search/${TorrentUtils.encodeQuery(query)}/1/"
        http.newCall(browserRequest(searchUrl)).await().use { response ->
            if (!response.isSuccessful) return@withTimeout emptyList()
            // The base URI lets absUrl resolve the relative /torrent/ hrefs.
            val doc = Jsoup.parse(response.body?.string().orEmpty(), "https://1337x.to")

            // Capping at 15 rows bounds the number of detail-page requests to 15.
            doc.select("tbody tr")
                .take(15)
                .mapNotNull { row ->
                    val link = row.selectFirst("a[href^=/torrent/]") ?: return@mapNotNull null
                    val title = link.text().trim()
                    if (title.isBlank() || !TorrentUtils.looksRelevant(title, context)) return@mapNotNull null

                    // If absUrl cannot resolve the href, the site origin is prefixed by hand.
                    val detailUrl = link.absUrl("href").ifBlank { "https://1337x.to${link.attr("href")}" }
                    val magnet = fetchMagnet(detailUrl)
                    // A row whose magnet fetch failed or found no magnet link gets no hash and is
                    // dropped.
                    val hash = TorrentUtils.magnetToInfoHash(magnet) ?: return@mapNotNull null

                    TorrentSearchResult(hash, title, displayName,
                        row.select(".seeds").text().let { TorrentUtils.parseInt(it) },
                        TorrentUtils.parseSizeToBytes(row.select(".size").text()), magnet)
                }
        }
    }

    /**
     * A non-2xx status, an exception or a page without a magnet anchor all give null.
     */
    private suspend fun fetchMagnet(url: String): String? = runCatching {
        http.newCall(browserRequest(url)).await().use { response ->
            if (!response.isSuccessful) return@runCatching null
            val doc = Jsoup.parse(response.body?.string().orEmpty(), url)
            doc.selectFirst("a[href^=magnet]")?.attr("href")
        }
    }.getOrNull()

    private fun searchHelper(context: ScrapeContext): List<TorrentSearchResult> {
        val baseUrl = System.getProperty("valreren.scraper.url").orEmpty().trim().trimEnd('/')
        if (baseUrl.isBlank()) return emptyList()
        val type = if (context.isSeries) "series" else "movie"
        // The IMDb id is preferred and the context id is used only when it is null.
        val id = context.imdbId ?: context.id
        val url = "$baseUrl/api/scrape?type=$type&id=$id"

        return runCatching {
            val request = Request.Builder().url(url).header("Accept", "application/json").build()
            // This is a blocking call; it runs on the IO dispatcher because search invokes it
            // inside withContext.
            http.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return@runCatching emptyList()
                val body = JSONObject(response.body?.string().orEmpty())
                val results = body.optJSONArray("results") ?: return@runCatching emptyList()
                val out = mutableListOf<TorrentSearchResult>()
                for (i in 0 until results.length()) {
                    val item = results.optJSONObject(i) ?: continue
                    // Entries from other sources are skipped, and the match is case-insensitive.
                    if (!item.optString("source").contains("1337", ignoreCase = true)) continue
                    // The hash is normalised to lowercase before validation, and invalid hashes
                    // are skipped.
                    val hash = item.optString("infoHash").lowercase()
                    if (!TorrentUtils.isValidInfoHash(hash)) continue
                    out.add(TorrentSearchResult(
                        hash, item.optString("title"), displayName,
                        item.optInt("seeders", 0),
                        item.optLong("size", 0L).takeIf { it > 0 }
                    ))
                }
                out
            }
        }.getOrDefault(emptyList())
    }

    /** Runs the call on OkHttp's dispatcher and cancels it when the caller is cancelled, e.g. by withTimeout. */
    private suspend fun Call.await(): Response = suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation { cancel() }
        // enqueue returns at once, and the continuation is resumed later on an OkHttp thread.
        enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)
            // If the coroutine is already cancelled when the response arrives, the onCancellation
            // lambda closes it so the body is not leaked.
            override fun onResponse(call: Call, response: Response) = cont.resume(response) { response.close() }
        })
    }

    /**
     * Every direct site request carries a fixed browser User-Agent and an HTML Accept header.
     */
    private fun browserRequest(url: String): Request {
        return Request.Builder()
            .url(url)
            .header("User-Agent", "Mozilla/5.0 (Linux; Android 13; Android TV) AppleWebKit/537.36 Chrome/124 Safari/537.36")
            .header("Accept", "text/html,application/xhtml+xml")
            .build()
    }
}
