/*
 * Turns each SystemAddonCatalog seed into a DefaultAddonDef, mapping its category to the legacy
 * enum, and can build a fixed manifest for each without fetching anything. Nothing is cached:
 * systemDescriptors and findById rebuild the whole list on every call. A seed change therefore
 * shows up at once, and every lookup costs one pass over all seeds.
 */
package com.valreren.app.data.addon

import com.valreren.app.domain.model.AddonManifest
import com.valreren.app.domain.model.ManifestCatalog
import com.valreren.app.domain.model.ManifestResource

/**
 * The legacy view of the system addons, built from [SystemAddonCatalog]'s seeds.
 */
object DefaultAddonRegistry {

    enum class SystemAddonCategory { CATALOGS, SUBTITLES, DEBRID_SOURCES }

    /**
     * The catalogs the native TMDB addon serves through TmdbCatalogRepository.
     */
    private val NATIVE_TMDB_CATALOGS = listOf(
        ManifestCatalog(type = "movie", id = "tmdb.popular", name = "Popular Movies"),
        ManifestCatalog(type = "movie", id = "tmdb.trending", name = "Trending Movies"),
        ManifestCatalog(type = "series", id = "tmdb.popular", name = "Popular Series"),
        ManifestCatalog(type = "series", id = "tmdb.trending", name = "Trending Series"),
    )

    data class DefaultAddonDef(
        val id: String,
        val name: String,
        val description: String,
        val baseUrl: String,
        val manifestUrl: String,
        val enabledByDefault: Boolean,
        val priority: Int,
        val systemCategory: SystemAddonCategory,
        val isNative: Boolean,
        val resources: List<String>,
        val types: List<String>,
    ) {
        // Builds the manifest locally, with the version always 1.0.0. Only the def whose id is
        // tmdb gets catalogs; every other def gets none. The TMDB catalog ids repeat across movie
        // and series, so a catalog is told apart only by its type and id together.
        fun buildVirtualManifest(): AddonManifest = AddonManifest(
            id = id,
            name = name,
            version = "1.0.0",
            description = description,
            catalogs = if (id == "tmdb") NATIVE_TMDB_CATALOGS else emptyList(),
            types = types,
            resources = resources.map { ManifestResource(it) },
        )
    }

    fun systemDescriptors(): List<DefaultAddonDef> = SystemAddonCatalog.ALL_SEEDS.map { seed ->
        DefaultAddonDef(
            id = seed.id,
            name = seed.name,
            description = seed.description,
            baseUrl = seed.baseUrl,
            manifestUrl = seed.manifestUrl,
            enabledByDefault = seed.enabledByDefault,
            priority = seed.priority,
            systemCategory = SystemAddonCatalog.toLegacyCategory(seed.category),
            isNative = seed.isNative,
            resources = seed.resources,
            types = seed.types,
        )
    }

    /**
     * Returns null when no seed has the id. If two seeds share an id, the first in ALL_SEEDS wins.
     */
    fun findById(id: String): DefaultAddonDef? = systemDescriptors().firstOrNull { it.id == id }
}
