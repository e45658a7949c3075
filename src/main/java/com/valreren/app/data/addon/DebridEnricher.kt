/*
 * Tags streams for debrid playback. It first loads the debrid connection state, then takes the
 * first active service. It copies that service's name into every stream that has a non-blank info
 * hash and no provider yet. The list keeps its order and size.
 */
package com.valreren.app.data.addon

import com.valreren.app.data.debrid.DebridService
import com.valreren.app.domain.model.Stream
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Marks each stream with an info hash with the connected debrid service that can resolve it
 * (the first active one), unless the stream already names one. Without a connected service the
 * streams come back unchanged.
 */
@Singleton
class DebridEnricher @Inject constructor(
    private val debridService: DebridService
) {
    fun enrich(streams: List<Stream>): List<Stream> {
        debridService.ensureConnectionStateLoaded()
        val provider = debridService.activeServices.firstOrNull() ?: return streams
        return streams.map { stream ->
            if (stream.infoHash.isNullOrBlank() || stream.debridProvider != null) stream
            else stream.copy(debridProvider = provider.name)
        }
    }
}
