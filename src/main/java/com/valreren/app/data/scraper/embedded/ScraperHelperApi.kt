/*
 * A blocking HTTP client for the scraper helper, called on the IO dispatcher by
 * StreamScraperEngine and the embedded providers. search builds the request from the system
 * property, parses the JSON answer and validates each hash. searchSource sends "series" or "movie"
 * with the IMDb id when known, keeps results whose source contains a token and renames their
 * source. Every failure path ends in an empty list.
 */
package com.valreren.app.data.scraper.embedded

import android.util.Log
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * The self-hosted scraper helper at the setting `valreren.scraper.url` (blank by default: then
 * nothing is asked). `GET {base}/api/scrape?type=&id=` answers
 * `{"results":[{"infoHash","title","source","seeders","size"}]}`.
 */
internal object ScraperHelperApi {
    private const val TAG = "ScraperHelperApi"

    /**
     * One client shared by all calls; a helper that does not connect within 6 s or sends nothing
     * for 10 s gives an empty list.
     */
    private val http = OkHttpClient.Builder()
        .connectTimeout(6, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .build()

    /** Every result with a valid info hash, under the source the helper names; empty on failure. */
    fun search(type: String, id: String): List<TorrentSearchResult> {
        // Read on every call, so a changed property takes effect on the next search; trailing
        // slashes are dropped so the path does not get a doubled slash.
        val baseUrl = System.getProperty("valreren.scraper.url").orEmpty().trim().trimEnd('/')
        if (baseUrl.isBlank()) return emptyList()
        // A base that OkHttp cannot parse as an HTTP URL gives an empty list; the builder encodes
        // the query values.
        val url = "$baseUrl/api/scrape".toHttpUrlOrNull()?.newBuilder()
            ?.addQueryParameter("type", type)?.addQueryParameter("id", id)?.build() ?: return emptyList()
        return runCatching {
            val request = Request.Builder().url(url).header("Accept", "application/json").build()
            // A non-2xx status or a missing "results" array gives an empty list; malformed JSON
            // throws and is caught by runCatching.
            http.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return@runCatching emptyList()
                val results = JSONObject(response.body?.string().orEmpty()).optJSONArray("results")
                    ?: return@runCatching emptyList()
                (0 until results.length()).mapNotNull { i ->
                    val item = results.optJSONObject(i) ?: return@mapNotNull null
                    // Lowercased before the check, so uppercase hex passes; base32 or missing
                    // hashes are dropped.
                    val hash = item.optString("infoHash").lowercase()
                    if (!TorrentUtils.isValidInfoHash(hash)) return@mapNotNull null
                    // Missing seeders count as 0, and a size that is 0 or absent becomes null so
                    // no size is shown.
                    TorrentSearchResult(hash, item.optString("title"), item.optString("source"),
                        item.optInt("seeders", 0), item.optLong("size", 0L).takeIf { it > 0 })
                }
            }
        }.onFailure { Log.w(TAG, "Helper query failed: $type/$id", it) }.getOrDefault(emptyList())
    }

    /** The helper's results for [context] whose source names one of [tokens], as [displayName]'s. */
    fun searchSource(context: ScrapeContext, displayName: String, vararg tokens: String): List<TorrentSearchResult> =
        search(if (context.isSeries) "series" else "movie", context.imdbId ?: context.id)
            .filter { result -> tokens.any { result.source.contains(it, ignoreCase = true) } }
            .map { it.copy(source = displayName) }
}
