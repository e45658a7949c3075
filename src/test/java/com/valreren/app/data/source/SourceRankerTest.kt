/*
 * Ranks a fixed set of streams with SourceRanker under a sort preset and a set of device
 * capabilities. Quality and seeder counts are read from each stream's name and description, and
 * addon health breaks ties. The expected orders show that streams the device cannot play are
 * removed, not just pushed down the list.
 */
package com.valreren.app.data.source

import com.valreren.app.domain.model.Stream
import org.junit.Assert.assertEquals
import org.junit.Test

class SourceRankerTest {
    private val uhd = Stream(name = "4K", description = "Movie 2160p HDR\n👤 5")
    private val hevc = Stream(name = "1080p", description = "Movie x265\n👤 100")
    private val good = Stream(name = "1080p", description = "👤 20", addonId = "good")
    private val bad = Stream(name = "1080p", description = "👤 20", addonId = "bad")
    private val hd = Stream(name = "720p", description = "👤 300")
    private val plain = Stream(name = "Direct", description = "👤 1")
    /**
     * bad comes before good in the input, so good ranking first can only come from its higher
     * health.
     */
    private val streams = listOf(plain, bad, hd, uhd, good, hevc)
    private val health = mapOf("good" to 1f, "bad" to 0.1f)

    private fun rank(preset: String?, caps: DeviceCapabilities) =
        SourceRanker().rankStreams(streams, health, SourcePreferences(resolveSortPreset(preset), caps)).map { it.stream }

    @Test
    fun streamsFollowThePresetAndWhatTheDeviceCanPlay() {
        val all = DeviceCapabilities(supports4k = true, supportsHdr = true, supportsHevc = true)
        // The default preset puts 4K first, then the 1080p streams with most seeders first (100,
        // then 20 and 20, split by health), then 720p, then the stream with no quality.
        assertEquals(listOf(uhd, hevc, good, bad, hd, plain), rank(null, all))
        // Under "Seeders" the order follows the counts 300, 100, 20, 20, 5, 1.
        assertEquals(listOf(hd, hevc, good, bad, uhd, plain), rank("Seeders", all))

        val basic = DeviceCapabilities(supports4k = false, supportsHdr = false, supportsHevc = false)
        // Without 4K or HEVC support, the 2160p stream and the x265 stream are dropped entirely.
        assertEquals(listOf(good, bad, hd, plain), rank("QUALITY", basic))
        // With 4K and HDR but still no HEVC, the 4K stream comes back first while the x265 one
        // stays out.
        assertEquals(listOf(uhd, good, bad, hd, plain), rank(null, basic.copy(supports4k = true, supportsHdr = true)))
    }
}
