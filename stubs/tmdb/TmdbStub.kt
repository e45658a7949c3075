/*
 * Stand-in for TMDB's API v3 (api.themoviedb.org), which can't be reached here. It serves the
 * calls the native catalogs make — {movie,tv}/popular and trending/{movie,tv}/week — from the
 * titles in titles.json beside this file, on loopback: the answers are computed from the data
 * (type filter, popularity or trending order, pages of 20). A request without api_key gets 401,
 * as TMDB answers.
 */
package tmdbstub

import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class TmdbStub(dataFile: File = File("stubs/tmdb/titles.json")) : Dispatcher() {
    private val titles: List<JsonObject> = Json.parseToJsonElement(dataFile.readText()).jsonArray.map { it.jsonObject }
    val server = MockWebServer().also { it.dispatcher = this }

    /** The base URL to give the app (valreren.tmdb.url). */
    fun start(): String {
        server.start()
        return server.url("/3/").toString()
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return MockResponse().setResponseCode(400)
        // Any non-blank key passes here, whereas TMDB also answers 401 for keys it does not know.
        if (url.queryParameter("api_key").isNullOrBlank()) {
            return json(401, """{"status_code":7,"status_message":"Invalid API key: You must be granted a valid key."}""")
        }
        val path = url.encodedPath.removePrefix("/3/")
        val (type, order) = Regex("""(movie|tv)/popular""").matchEntire(path)?.let { it.groupValues[1] to "popularity" }
            ?: Regex("""trending/(movie|tv)/week""").matchEntire(path)?.let { it.groupValues[1] to "trending" }
            ?: return json(404, """{"status_code":34,"status_message":"The resource you requested could not be found."}""")
        val matching = titles.filter { it["media_type"]?.jsonPrimitive?.content == type }
            .sortedByDescending { it[order]?.jsonPrimitive?.double ?: 0.0 }
        // A non-numeric page or one below 1 is served as page 1 here, whereas TMDB answers pages
        // outside 1 to 500 with an error.
        val page = url.queryParameter("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val results = JsonArray(matching.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE))
        val totalPages = (matching.size + PAGE_SIZE - 1) / PAGE_SIZE
        return json(200, """{"page":$page,"results":$results,"total_pages":$totalPages,"total_results":${matching.size}}""")
    }

    private fun json(code: Int, body: String) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)

    companion object {
        private const val PAGE_SIZE = 20
    }
}
