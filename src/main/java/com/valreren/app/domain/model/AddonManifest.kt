/*
 * kotlinx-serialization model of an addon manifest: only id and name are required, and everything
 * else takes its default when absent. Each resource entry is decoded through
 * ManifestResourceSerializer, which rewrites a bare string into an object before the normal
 * decoder runs.
 */
package com.valreren.app.domain.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer

/**
 * A Stremio addon manifest. Also written to the disk cache with Gson.
 */
@Serializable
data class AddonManifest(
    val id: String,
    val name: String,
    val version: String = "",
    val description: String = "",
    val logo: String? = null,
    val catalogs: List<ManifestCatalog> = emptyList(),
    val types: List<String> = emptyList(),
    val resources: List<@Serializable(with = ManifestResourceSerializer::class) ManifestResource> = emptyList(),
    val idPrefixes: List<String>? = null,
)

@Serializable
data class ManifestCatalog(
    val type: String,
    val id: String,
    val name: String? = null,
)

@Serializable
data class ManifestResource(
    val name: String,
)

/**
 * The protocol lists a resource either as its name or as an object with a name.
 */
object ManifestResourceSerializer : JsonTransformingSerializer<ManifestResource>(ManifestResource.serializer()) {
    /**
     * Only decoding is rewritten, so encoding always writes the object form. Example: "stream"
     * becomes {"name":"stream"}, while an object passes through unchanged.
     */
    override fun transformDeserialize(element: JsonElement): JsonElement =
        if (element is JsonPrimitive) JsonObject(mapOf("name" to element)) else element
}
