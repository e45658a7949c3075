/*
 * Holds a fixed, in-memory list of built-in add-on seeds and derives lookup sets and defaults from
 * it. Each SeedDef describes one add-on. The native catalog entry, the Stremio add-on entries and
 * the debrid engine entries are joined in that order into ALL_SEEDS, which SYSTEM_IDS, findById
 * and getDefaultAddonUrls then read. Every list is built once, when the object is first accessed,
 * so the scraper seed's manifest URL reflects the system property at that moment. toLegacyCategory
 * folds the unified categories into three of the older registry's categories.
 */
package com.valreren.app.data.addon

import com.valreren.app.domain.model.UnifiedAddonCategory

/**
 * Properties initialise from top to bottom. ALL_SEEDS and the sets after it must therefore stay
 * below the lists they combine, or they would read uninitialised values during object creation.
 */
object SystemAddonCatalog {

    /**
     * With no arguments beyond the required ones, a seed is an enabled catalog-and-meta add-on for
     * movies and series, with no setup requirements and priority 0. The probe fields stay null
     * unless a seed supplies sample type and ID values.
     */
    data class SeedDef(
        val id: String,
        val name: String,
        val description: String,
        val manifestUrl: String,
        val category: UnifiedAddonCategory,
        val resources: List<String> = listOf("catalog", "meta"),
        val types: List<String> = listOf("movie", "series"),
        val enabledByDefault: Boolean = true,
        val requiresDebrid: Boolean = false,
        val requiresConfiguration: Boolean = false,
        val requiresApiKey: Boolean = false,
        val priority: Int = 0,
        val isNative: Boolean = false,
        val deprecated: Boolean = false,
        val probeMetaType: String? = null,
        val probeMetaId: String? = null,
        val probeStreamType: String? = null,
        val probeStreamId: String? = null
    ) {
        /**
         * This is recomputed on every access. The manifest suffix is removed first and trailing
         * slashes second, so "x/y/manifest.json" becomes "x/y" and "x/y/" also becomes "x/y". A
         * URL without the suffix only loses its trailing slashes.
         */
        val baseUrl: String get() = manifestUrl
            .removeSuffix("/manifest.json")
            .trimEnd('/')
    }

    // ── Native TMDB ─────────────────────────────────────────────────────────

    private val NATIVE_TMDB = SeedDef(
        id = "tmdb",
        name = "TMDB (Native)",
        description = "VALREREN native TMDB catalogs, metadata, and provider rows.",
        manifestUrl = "",
        category = UnifiedAddonCategory.SYSTEM_CATALOGS,
        resources = listOf("catalog", "meta"),
        priority = 100,
        isNative = true
    )

    // ── Stremio Add-on Seeds ─────────────────────────────────────────────────

    private val STREMIO_SYSTEM = listOf(
        SeedDef(
            id = "aiometadata",
            name = "AIOMetadata",
            description = "Rich metadata with TMDB/TVDB/MDBList/Trakt/Simkl. Catalog rows, cast, ratings, and more.",
            manifestUrl = "https://aiometadata.elfhosted.com/stremio/YOUR_CONFIG_ID/manifest.json",
            category = UnifiedAddonCategory.SYSTEM_METADATA,
            resources = listOf("catalog", "meta"),
            enabledByDefault = false,
            requiresConfiguration = true,
            priority = 96,
            probeMetaType = "movie",
            probeMetaId = "tt0111161"
        ),
        SeedDef(
            id = "cinemeta",
            name = "Cinemeta",
            description = "Official Stremio metadata catalog. IMDb/Stremio ID compatibility fallback.",
            manifestUrl = "https://v3-cinemeta.strem.io/manifest.json",
            category = UnifiedAddonCategory.SYSTEM_METADATA,
            resources = listOf("catalog", "meta"),
            enabledByDefault = true,
            priority = 95,
            probeMetaType = "movie",
            probeMetaId = "tt0111161"
        ),
        SeedDef(
            id = "opensubtitles",
            name = "OpenSubtitles v3",
            description = "Community subtitles in 50+ languages.",
            manifestUrl = "https://opensubtitles-v3.strem.io/manifest.json",
            category = UnifiedAddonCategory.SYSTEM_SUBTITLES,
            resources = listOf("subtitles"),
            enabledByDefault = true,
            priority = 80,
            probeMetaType = "movie",
            probeMetaId = "tt0111161"
        ),
        SeedDef(
            id = "more_like_this",
            name = "More Like This",
            description = "Similar-title recommendations on detail pages (requires configuration).",
            manifestUrl = "https://bbab4a35b833-more-like-this.baby-beamup.club/manifest.json",
            category = UnifiedAddonCategory.SYSTEM_RECOMMENDATIONS,
            resources = listOf("catalog", "meta"),
            enabledByDefault = false,
            requiresConfiguration = true,
            priority = 70
        )
    )

    // ── Debrid Engine Seeds ──────────────────────────────────────────────────

    val DEBRID_ENGINES = listOf(
        SeedDef(
            id = "nexstream_scraper",
            name = "NexStream Scraper",
            description = "Self-hosted multi-provider scraper with Real-Debrid, AllDebrid, Premiumize, TorBox support.",
            manifestUrl = System.getProperty("valreren.scraper.url")?.let { "${it.trimEnd('/')}/manifest.json" }.orEmpty(),
            category = UnifiedAddonCategory.OPTIONAL_DEBRID_ADDONS,
            resources = listOf("stream"),
            types = listOf("movie", "series"),
            enabledByDefault = false,
            requiresDebrid = false,
            priority = 15
        )
    )

    // ── Deprecated / removed concepts ───────────────────────────────────────

    val REMOVED_SYSTEM_IDS = setOf(
        "knightcrawler", "annatar", "torrentio", "mediafusion", "comet",
        "jackettio", "tmdb_stremio", "tmdb_collections", "aiostreams"
    )

    // ── Master list ──────────────────────────────────────────────────────────

    val ALL_SEEDS: List<SeedDef> = listOf(NATIVE_TMDB) + STREMIO_SYSTEM + DEBRID_ENGINES

    /**
     * Converting to a set collapses duplicate ids, so keep seed ids unique; findById would return
     * only the first seed with a repeated id.
     */
    val SYSTEM_IDS: Set<String> = ALL_SEEDS.map { it.id }.toSet()

    /**
     * This is a subset of SYSTEM_IDS that holds only the debrid engine seeds, so it comes from
     * DEBRID_ENGINES and not from ALL_SEEDS.
     */
    val DEBRID_ENGINE_IDS: Set<String> = DEBRID_ENGINES.map { it.id }.toSet()

    // Default-enabled Stremio seeds that need no setup, plus native TMDB
    val ALWAYS_ON_IDS: Set<String> = (STREMIO_SYSTEM.filter { it.enabledByDefault && !it.requiresConfiguration && !it.requiresDebrid }.map { it.id }).toSet() + setOf("tmdb")

    /**
     * It scans ALL_SEEDS in order and compares ids with exact, case-sensitive equality. It returns
     * null when no seed matches.
     */
    fun findById(id: String): SeedDef? = ALL_SEEDS.find { it.id == id }

    /**
     * setOfNotNull drops an entry if either lookup returns null. With both seeds present in the
     * Stremio list, this yields two base URLs, each without the manifest suffix.
     */
    fun getDefaultAddonUrls(): Set<String> = setOfNotNull(
        findById("cinemeta")?.baseUrl,
        findById("opensubtitles")?.baseUrl
    )

    /**
     * Maps UnifiedAddonCategory to the legacy DefaultAddonRegistry.SystemAddonCategory.
     */
    fun toLegacyCategory(category: UnifiedAddonCategory): DefaultAddonRegistry.SystemAddonCategory {
        // The when expression has no else branch, so a new UnifiedAddonCategory value will not
        // compile until it is mapped here.
        return when (category) {
            UnifiedAddonCategory.SYSTEM_CATALOGS -> DefaultAddonRegistry.SystemAddonCategory.CATALOGS
            // Provider catalogs, metadata and recommendations have no separate legacy category, so
            // they all collapse into CATALOGS along with system catalogs.
            UnifiedAddonCategory.SYSTEM_PROVIDER_CATALOGS -> DefaultAddonRegistry.SystemAddonCategory.CATALOGS
            UnifiedAddonCategory.SYSTEM_METADATA -> DefaultAddonRegistry.SystemAddonCategory.CATALOGS
            UnifiedAddonCategory.SYSTEM_RECOMMENDATIONS -> DefaultAddonRegistry.SystemAddonCategory.CATALOGS
            UnifiedAddonCategory.SYSTEM_SUBTITLES -> DefaultAddonRegistry.SystemAddonCategory.SUBTITLES
            // Debrid and source add-ons both map to DEBRID_SOURCES, so the legacy category cannot
            // tell the two optional groups apart.
            UnifiedAddonCategory.OPTIONAL_DEBRID_ADDONS -> DefaultAddonRegistry.SystemAddonCategory.DEBRID_SOURCES
            UnifiedAddonCategory.OPTIONAL_SOURCE_ADDONS -> DefaultAddonRegistry.SystemAddonCategory.DEBRID_SOURCES
            // Add-ons the user installs map to CATALOGS whatever resources they actually provide.
            UnifiedAddonCategory.USER_INSTALLED_ADDONS -> DefaultAddonRegistry.SystemAddonCategory.CATALOGS
        }
    }
}
