/*
 * Declares the addon protocol calls the app uses; each call reports its outcome, including
 * failure, through a Result.
 */
package com.valreren.app.data.addon

import com.valreren.app.domain.model.AddonInstance
import com.valreren.app.domain.model.AddonManifest
import com.valreren.app.domain.model.MetaItem
import com.valreren.app.domain.model.MetaPreview
import com.valreren.app.domain.model.Stream
import com.valreren.app.domain.model.SubtitleEntry

/**
 * The Stremio addon protocol: a manifest, then catalog, meta, stream and subtitles resources.
 */
interface StremioAddonClient {
    /** With [fresh], the manifest is fetched from the addon even when a cached copy exists. */
    suspend fun loadManifest(url: String, fresh: Boolean = false): Result<AddonManifest>

    /**
     * The extra map carries optional catalog arguments; an empty map asks for the plain catalog.
     */
    suspend fun getCatalog(
        addon: AddonInstance,
        type: String,
        catalogId: String,
        extra: Map<String, String> = emptyMap(),
    ): Result<List<MetaPreview>>

    suspend fun getMeta(addon: AddonInstance, type: String, id: String): Result<MetaItem>

    /**
     * Takes several addons at once and returns their streams merged into one list.
     */
    suspend fun getStreams(addons: List<AddonInstance>, type: String, id: String): Result<List<Stream>>

    /**
     * videoId, when given, is looked up in place of id. The hash, size and filename are optional
     * extra arguments.
     */
    suspend fun getSubtitles(
        addons: List<AddonInstance>,
        type: String,
        id: String,
        videoId: String? = null,
        videoHash: String? = null,
        videoSize: Long? = null,
        filename: String? = null,
    ): Result<List<SubtitleEntry>>
}
