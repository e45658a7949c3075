/*
 * Speaks the addon protocol with one OkHttp client. Every call derives a resource URL from the
 * addon's manifest URL, fetches JSON on the IO dispatcher and decodes a small wrapper. Stream and
 * subtitle calls query all addons concurrently and merge their lists in addon order. The URL-to-id
 * map that unlocks the manifest cache lives only in memory, so each URL is fetched once per
 * process before the cache can serve it.
 */
package com.valreren.app.data.addon

import android.util.Log
import com.valreren.app.domain.model.AddonGroupConfig
import com.valreren.app.domain.model.AddonInstance
import com.valreren.app.domain.model.AddonManifest
import com.valreren.app.domain.model.MetaItem
import com.valreren.app.domain.model.MetaPreview
import com.valreren.app.domain.model.Stream
import com.valreren.app.domain.model.SubtitleEntry
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request

/** An addon answered with a non-2xx status. */
class AddonHttpException(val code: Int, url: String) : IllegalStateException("HTTP $code for $url")

/**
 * Speaks the Stremio addon protocol over HTTP: `<base>/<resource>/<type>/<id>[/<extra>].json`.
 * Manifests are cached in [CacheManager] under `manifest:<addon id>`.
 */
@Singleton
class StremioAddonClientImpl @Inject constructor(
    private val cacheManager: CacheManager,
    private val json: Json,
) : StremioAddonClient {

    /**
     * Each wrapper gives its field a default. A body lacking the key decodes to an empty list, or
     * to a null meta that getMeta turns into a failure.
     */
    @Serializable
    private data class MetasResponse(val metas: List<MetaPreview> = emptyList())

    @Serializable
    private data class MetaResponse(val meta: MetaItem? = null)

    @Serializable
    private data class StreamsResponse(val streams: List<Stream> = emptyList())

    @Serializable
    private data class SubtitlesResponse(val subtitles: List<SubtitleEntry> = emptyList())

    /** Streams fetched by group: [streams] lists the groups in order, then the ungrouped rest. */
    data class GroupedStreams(val streams: List<Stream>)

    private val http = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .build()

    /** Manifest URL → addon id, learned on the first fetch, so a cached manifest can be found. */
    private val manifestIds = ConcurrentHashMap<String, String>()

    /**
     * Closes the response through use. A non-2xx status throws AddonHttpException, and the
     * callers' runCatching turns it into a failed Result.
     */
    private suspend fun fetch(url: String): String = withContext(Dispatchers.IO) {
        http.newCall(Request.Builder().url(url).header("Accept", "application/json").build()).execute().use { response ->
            if (!response.isSuccessful) throw AddonHttpException(response.code, url)
            // A missing body becomes an empty string, which then fails JSON decoding instead of
            // passing as empty data.
            response.body?.string().orEmpty()
        }
    }

    /**
     * Cuts the query string, then a trailing /manifest.json, then trailing slashes, so
     * <base>/manifest.json?k=v gives <base>. Query parameters on the manifest URL therefore never
     * reach resource requests.
     */
    private fun baseUrl(addon: AddonInstance): String =
        addon.manifestUrl.substringBefore("?").removeSuffix("/manifest.json").trimEnd('/')

    private fun resourceUrl(addon: AddonInstance, resource: String, type: String, id: String, extra: Map<String, String>): String {
        // Drops blank values and URL-encodes the rest, writing spaces as %20 instead of the plus
        // signs URLEncoder emits.
        val extraPart = extra.filterValues { it.isNotBlank() }.entries
            .joinToString("&") { (k, v) -> "$k=${URLEncoder.encode(v, "UTF-8").replace("+", "%20")}" }
        // Example: type movie, id X, and extra with search set to "a b" and genre blank give
        // <base>/catalog/movie/X/search=a%20b.json. With no usable extra, the path is just
        // movie/X.
        val path = if (extraPart.isEmpty()) "$type/$id" else "$type/$id/$extraPart"
        return "${baseUrl(addon)}/$resource/$path.json"
    }

    override suspend fun loadManifest(url: String, fresh: Boolean): Result<AddonManifest> = runCatching {
        // Reads the cache only when fresh is false and this URL has already been fetched in this
        // process; otherwise it goes to the network.
        if (!fresh) manifestIds[url]?.let { id ->
            cacheManager.get("manifest:$id")?.let { return@runCatching json.decodeFromString(AddonManifest.serializer(), it) }
        }
        val body = fetch(url)
        val manifest = json.decodeFromString(AddonManifest.serializer(), body)
        // The cache key comes from the manifest's own id, not the URL, so two URLs serving the
        // same id share one cache entry.
        manifestIds[url] = manifest.id
        cacheManager.put("manifest:${manifest.id}", body)
        manifest
    }

    override suspend fun getCatalog(
        addon: AddonInstance,
        type: String,
        catalogId: String,
        extra: Map<String, String>,
    ): Result<List<MetaPreview>> = runCatching {
        val body = fetch(resourceUrl(addon, "catalog", type, catalogId, extra))
        json.decodeFromString(MetasResponse.serializer(), body).metas
    }

    override suspend fun getMeta(addon: AddonInstance, type: String, id: String): Result<MetaItem> = runCatching {
        val body = fetch(resourceUrl(addon, "meta", type, id, emptyMap()))
        json.decodeFromString(MetaResponse.serializer(), body).meta
            ?: throw IllegalStateException("No meta for $type/$id from ${addon.id}")
    }

    private suspend fun streamsFrom(addon: AddonInstance, type: String, id: String): Result<List<Stream>> = runCatching {
        val body = fetch(resourceUrl(addon, "stream", type, id, emptyMap()))
        // Streams lacking an addon name or id are labelled with the manifest name, or else the
        // addon id.
        val name = addon.manifest?.name ?: addon.id
        // isWebReady is false only when behaviorHints.notWebReady is exactly true; missing hints
        // or a null flag count as web ready.
        json.decodeFromString(StreamsResponse.serializer(), body).streams.map { s ->
            s.copy(
                addonName = s.addonName ?: name,
                addonId = s.addonId ?: addon.id,
                isWebReady = s.behaviorHints?.notWebReady != true,
            )
        }
    }

    override suspend fun getStreams(addons: List<AddonInstance>, type: String, id: String): Result<List<Stream>> {
        // The early return keeps the all-failed check below from calling first() on an empty list.
        if (addons.isEmpty()) return Result.success(emptyList())
        // coroutineScope returns only after every fetch ends. awaitAll keeps results in addon
        // order, and each failure stays inside its own Result.
        val results = coroutineScope { addons.map { async { streamsFrom(it, type, id) } }.awaitAll() }
        results.mapNotNull { it.exceptionOrNull() }.forEach { Log.w(TAG, "Stream fetch failed: ${it.message}") }
        // One answering addon is enough; a failure is returned only when every addon failed.
        if (results.all { it.isFailure }) return Result.failure(results.first().exceptionOrNull()!!)
        return Result.success(results.flatMap { it.getOrNull().orEmpty() })
    }

    /**
     * Treats any failed addon as having no streams. Example: addons a, b and c with groups [c] and
     * [a] give c's streams, then a's, then b's. Group ids that name no given addon add nothing.
     */
    suspend fun getStreamsGrouped(
        addons: List<AddonInstance>,
        groups: List<AddonGroupConfig>,
        type: String,
        id: String,
    ): GroupedStreams {
        val byAddon = coroutineScope {
            addons.map { addon -> async { addon.id to streamsFrom(addon, type, id).getOrDefault(emptyList()) } }.awaitAll()
        }.toMap()
        val grouped = groups.flatMap { it.addonIds }
        val rest = addons.map { it.id }.filterNot { it in grouped }
        return GroupedStreams((grouped + rest).flatMap { byAddon[it].orEmpty() })
    }

    override suspend fun getSubtitles(
        addons: List<AddonInstance>,
        type: String,
        id: String,
        videoId: String?,
        videoHash: String?,
        videoSize: Long?,
        filename: String?,
    ): Result<List<SubtitleEntry>> {
        val extra = buildMap {
            videoHash?.let { put("videoHash", it) }
            videoSize?.let { put("videoSize", it.toString()) }
            filename?.let { put("filename", it) }
        }
        // videoId, when present, replaces id in the request to every addon.
        val lookupId = videoId ?: id
        val results = coroutineScope {
            addons.map { addon ->
                async {
                    runCatching {
                        val body = fetch(resourceUrl(addon, "subtitles", type, lookupId, extra))
                        json.decodeFromString(SubtitlesResponse.serializer(), body).subtitles
                    }
                }
            }.awaitAll()
        }
        // An empty addon list skips the failure check and yields an empty success, matching
        // getStreams.
        if (results.isNotEmpty() && results.all { it.isFailure }) return Result.failure(results.first().exceptionOrNull()!!)
        return Result.success(results.flatMap { it.getOrNull().orEmpty() })
    }

    companion object {
        private const val TAG = "StremioAddonClient"
    }
}
