/*
 * Stream source; the registry calls isAvailable first and skips getStreams when it returns false.
 */
package com.valreren.app.data.provider

import com.valreren.app.domain.model.Stream

interface StreamProvider {
    val metadata: ProviderMetadata

    suspend fun getStreams(
        type: String,
        id: String,
    ): Result<List<Stream>>

    suspend fun isAvailable(): Boolean
}
