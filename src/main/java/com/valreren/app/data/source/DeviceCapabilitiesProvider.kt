/*
 * Queries the default display and the installed codecs and reduces them to three flags, which
 * SourceRanker uses to drop streams the device can't play. Nothing is cached: each getCapabilities
 * call asks DisplayManager again and builds a new MediaCodecList.
 */
package com.valreren.app.data.source

import android.content.Context
import android.hardware.display.DisplayManager
import android.media.MediaCodecList
import android.media.MediaFormat
import android.view.Display
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/** What the device can show: a 2160-line display mode, HDR output, an HEVC decoder. */
data class DeviceCapabilities(
    val supports4k: Boolean,
    val supportsHdr: Boolean,
    val supportsHevc: Boolean,
)

@Singleton
class DeviceCapabilitiesProvider @Inject constructor(
    @ApplicationContext private val context: Context
) {
    @Suppress("DEPRECATION") // Display.getHdrCapabilities: its replacement needs API 34
    fun getCapabilities(): DeviceCapabilities {
        // With no DisplayManager or no default display, display is null, and the 4K and HDR flags
        // both come out false.
        val display = context.getSystemService(DisplayManager::class.java)?.getDisplay(Display.DEFAULT_DISPLAY)
        // Only decoders count, so an encoder that handles HEVC never makes supportsHevc true.
        val decoders = MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos.filter { !it.isEncoder }
        // supports4k looks at every supported mode's physical height, so it is true even while a
        // 1080p mode is active.
        return DeviceCapabilities(
            supports4k = display?.supportedModes?.any { it.physicalHeight >= 2160 } == true,
            supportsHdr = display?.hdrCapabilities?.supportedHdrTypes?.isNotEmpty() == true,
            supportsHevc = decoders.any { info ->
                info.supportedTypes.any { it.equals(MediaFormat.MIMETYPE_VIDEO_HEVC, ignoreCase = true) }
            },
        )
    }
}
