/*
 * Checks the URLs EmbeddedEmbedSourceProvider builds from a content type and id. getStreams turns
 * the id into streams, and extractEmbedUrl reads the embed URL back out of each one. The cases
 * cover IMDb ids, ids with season and episode, bare numeric TMDB ids, ids that cannot be parsed,
 * and streams the provider did not make.
 */
package com.valreren.app.data.provider.embed

import com.valreren.app.domain.model.Stream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmbeddedEmbedSourceProviderTest {
    private val provider = EmbeddedEmbedSourceProvider()

    private fun urls(type: String, id: String): List<String?> = runBlocking {
        // URLs come back in the order the streams were produced, so the expected lists also pin
        // down that order.
        provider.getStreams(type, id).getOrThrow().map { provider.extractEmbedUrl(it) }
    }

    @Test
    fun imdbMovieGivesTheFourImdbSources() {
        assertEquals(
            listOf(
                "https://vidsrc.to/embed/movie/tt0111161",
                "https://www.2embed.cc/embed/tt0111161",
                "https://embed.su/embed/movie/tt0111161",
                "https://vidbinge.dev/embed/movie/tt0111161",
            ),
            urls("movie", "tt0111161"),
        )
        val stream = runBlocking { provider.getStreams("movie", "tt0111161").getOrThrow().first() }
        assertEquals("embed-sources", stream.addonId)
        // Streams are tagged with the embed-sources addon id and marked notWebReady.
        assertEquals(true, stream.behaviorHints?.notWebReady)
    }

    @Test
    fun imdbEpisodeCarriesSeasonAndEpisodeInEveryQuery() {
        assertEquals(
            listOf(
                "https://vidsrc.to/embed/tv/tt0944947?s=2&e=3",
                "https://www.2embed.cc/embed/tt0944947?s=2&e=3",
                "https://embed.su/embed/tv/tt0944947?s=2&e=3",
                "https://vidbinge.dev/embed/tv/tt0944947?s=2&e=3",
            ),
            urls("series", "tt0944947:2:3"),
        )
    }

    @Test
    fun rawTmdbIdGivesMultiEmbedOnly() {
        // A bare number is taken as a TMDB id, so only multiembed is offered, with tmdb=1; in the
        // series case s and e come after it.
        assertEquals(listOf("https://multiembed.mov/?video_id=550&tmdb=1"), urls("movie", "550"))
        assertEquals(
            listOf("https://multiembed.mov/?video_id=1399&tmdb=1&s=1&e=2"),
            urls("series", "1399:1:2"),
        )
    }

    @Test
    fun unparseableIdIsAnEmptySuccess() {
        val result = runBlocking { provider.getStreams("movie", "kitsu-abc") }
        assertTrue(result.isSuccess)
        assertTrue(result.getOrThrow().isEmpty())
        // A blank id is treated like an unparseable one: no streams and no failure.
        assertTrue(urls("movie", " ").isEmpty())
    }

    @Test
    fun extractEmbedUrlIgnoresForeignStreams() {
        // Any stream the provider did not produce gives null, even one that has a description.
        assertNull(provider.extractEmbedUrl(Stream(url = "https://cdn/x.mkv", description = "1080p")))
        assertNull(provider.extractEmbedUrl(Stream(url = "https://cdn/x.mkv")))
    }
}
