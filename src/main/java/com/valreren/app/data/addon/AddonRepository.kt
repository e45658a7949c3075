/*
 * Keeps the app's addon list as three StateFlows (system addons, user-installed addons and a
 * merged view) and routes catalog, metadata, stream and subtitle requests to the addons and native
 * sources that can serve them. Every write to the three flows goes through addonMutex, and the
 * merged list is always rebuilt from the other two by mergeAddonLists. initialize must run first:
 * it seeds the stores, loads both lists and starts health tracking. Until then the flows hold
 * empty lists. The health monitor's view then decides which addons the routing getters return.
 * Stream lookups try several forms of the content id, merge provider, free-playback and addon
 * results by key, then pass them through debrid enrichment and the user's regex filters.
 */
package com.valreren.app.data.addon

import android.content.Context
import com.valreren.app.data.catalog.TraktCatalogRepository
import com.valreren.app.data.debrid.DebridService
import com.valreren.app.data.local.IdBridge
import com.valreren.app.data.local.PreferencesManager
import com.valreren.app.data.mapper.toInstance
import com.valreren.app.data.provider.ProviderRegistry
import com.valreren.app.data.repository.AddonRepositoryImpl
import com.valreren.app.data.source.RegexFilterRule
import com.valreren.app.data.source.StreamFilterEngine
import com.valreren.app.data.tmdb.TmdbCatalogRepository
import com.valreren.app.domain.model.AddonGroupConfig
import com.valreren.app.domain.model.AddonHealth
import com.valreren.app.domain.model.AddonInstance
import com.valreren.app.domain.model.AddonManifest
import com.valreren.app.domain.model.MetaItem
import com.valreren.app.domain.model.MetaPreview
import com.valreren.app.domain.model.NetworkResult
import com.valreren.app.domain.model.Stream
import com.valreren.app.domain.model.SubtitleEntry
import com.valreren.app.domain.model.UnifiedHealthStatus
import dagger.Lazy
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Hilt singleton, so every injector shares the same flows, mutex and in-memory manifest cache; the
 * coroutine scope below lives as long as the instance.
 */
@Singleton
class AddonRepository @Inject constructor(
    private val client: StremioAddonClient,
    private val cacheManager: CacheManager,
    private val healthMonitor: AddonHealthMonitor,
    private val healthChecker: AddonHealthChecker,
    private val tmdbCatalog: TmdbCatalogRepository,
    private val traktCatalog: TraktCatalogRepository,
    private val preferencesManager: PreferencesManager,
    private val debridService: DebridService,
    private val debridEnricher: Lazy<DebridEnricher>,
    private val providerRegistry: ProviderRegistry,
    private val addonRegistry: AddonRegistryRepository,
    private val unifiedAddonStore: UnifiedAddonStore,
    private val userAddonRepository: AddonRepositoryImpl,
    private val manifestUpdateManager: ManifestUpdateManager,
    private val idBridge: IdBridge,
    @ApplicationContext private val context: Context,
) {
    // Parses stored regex filter rules
    private val json = Json { prettyPrint = false; ignoreUnknownKeys = true }
    /**
     * Applies the per-content-type RegexFilterRule lists decoded by applyFilters; only that method
     * uses it.
     */
    private val filterEngine = StreamFilterEngine()

    // Local Gson for JSON serialization of the manifest cache
    // Disk-persisted manifest cache — survives app restarts
    private val MANIFEST_CACHE_PREFS = "addon_manifest_cache"
    private val MANIFEST_CACHE_KEY = "manifests_v3"
    private val MANIFEST_CACHE_TTL_MS = 6 * 60 * 60 * 1000L // 6 hours

    /**
     * Keys are canonicalizeUrl output, so case or "/manifest.json" variants of one URL share an
     * entry. It is a concurrent map because the disk load fills it on an IO thread while other
     * threads may read it.
     */
    private val manifestCache = ConcurrentHashMap<String, AddonManifest>()
    /**
     * Volatile because it is written both by the disk loader on an IO thread and by initialize on
     * the caller's thread.
     */
    @Volatile private var lastManifestRefreshTime: Long = 0L
    /**
     * Used only to read and write the manifest map in SharedPreferences; filter rules go through
     * the kotlinx json instance instead.
     */
    private val gson = com.google.gson.Gson()

    // Scope for fire-and-forget disk I/O — uses SupervisorJob so a single coroutine failure
    // does not cancel the entire scope
    private val cacheLoadScope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO
    )

    /**
     * The load is launched, not awaited, so code that reads manifestCache right after construction
     * may still find it empty.
     */
    init {
        // Load disk cache immediately on construction
        cacheLoadScope.launch { loadManifestCacheFromDisk() }
    }

    /**
     * The merged list that the routing getters read; it is replaced, never mutated, so collectors
     * always get a new list.
     */
    private val _addons = MutableStateFlow<List<AddonInstance>>(emptyList())
    val addons: StateFlow<List<AddonInstance>> = _addons.asStateFlow()

    private val _systemAddons = MutableStateFlow<List<AddonInstance>>(emptyList())
    val systemAddons: StateFlow<List<AddonInstance>> = _systemAddons.asStateFlow()

    private val _userAddons = MutableStateFlow<List<AddonInstance>>(emptyList())
    val userAddons: StateFlow<List<AddonInstance>> = _userAddons.asStateFlow()

    // Mutex to prevent race conditions on _addons, _systemAddons, _userAddons mutations
    private val addonMutex = Mutex()

    companion object {
        // Public descriptors of the built-in addons, taken from DefaultAddonRegistry once when the
        // class loads.
        val SYSTEM_ADDONS = DefaultAddonRegistry.systemDescriptors()

        /**
         * IDs of system addons that provide direct playback streams without debrid.
         * Their streams are fetched alongside the provider streams.
         */
        private val FREE_PLAYBACK_IDS = emptySet<String>()
    }

    /**
     * Runs the setup steps in order: the debrid connection state, the unified store seed and the
     * Room migration of user addons all finish before any list is read, so the reads below see
     * migrated data.
     */
    suspend fun initialize() {
        debridService.ensureConnectionStateLoaded()
        unifiedAddonStore.ensureSeeded()
        userAddonRepository.ensureMigratedFromRoom()
        val system = loadAllSystemAddonInstances()
        // The disk read and the writes share the lock, so an addon added meanwhile is not lost.
        val all = addonMutex.withLock {
            // The system list is always replaced, whereas the user list below is only replaced
            // when storage returns entries; with an empty result, any user addon already held in
            // memory is kept.
            _systemAddons.value = system
            val diskUserAddons = loadUserAddonInstances()
            if (diskUserAddons.isNotEmpty()) {
                _userAddons.value = diskUserAddons
            }
            // The merged list is published and also returned out of the lock, so the health
            // monitor starts from exactly the list that was published.
            mergeAddonLists(system, _userAddons.value).also { _addons.value = it }
        }
        // The timestamp is set before the persist call, so the last_refresh value written to disk
        // matches this load.
        lastManifestRefreshTime = System.currentTimeMillis()
        // Persist loaded manifests to disk for next startup
        persistManifestCacheToDisk()
        // Start health monitoring for the loaded addons
        healthMonitor.start(all)
        // Pruning happens after the lists are published, so it never delays the addon state
        // becoming visible.
        cacheManager.prune()
        // Background follow-up work after the initial load
        cacheLoadScope.launch { manifestUpdateManager.checkForUpdates(_addons.value) }
        cacheLoadScope.launch { healthChecker.checkAll(_addons.value) }
    }

    /**
     * Rebuilds the system addon list when a debrid provider is connected.
     */
    suspend fun refreshDebridEngines() {
        // With no debrid provider connected the system list is left exactly as it is; nothing is
        // rebuilt or re-tracked.
        if (debridService.connectedProviders.value.isEmpty()) return
        val newSystem = loadAllSystemAddonInstances()
        addonMutex.withLock {
            _systemAddons.value = newSystem
            _addons.value = mergeAddonLists(newSystem, _userAddons.value)
        }
        // Tracking is called for every addon in the new system list, including ones already
        // tracked; user addons are not re-tracked here.
        for (addon in newSystem) { healthMonitor.trackAddon(addon) }
        cacheLoadScope.launch {
            // Only system addons are health-checked here, because the user list was not changed.
            healthChecker.checkAll(_systemAddons.value)
        }
    }

    /**
     * Delegates to refreshDebridEngines with no extra work.
     */
    suspend fun refreshTorrentio() {
        refreshDebridEngines()
    }

    /**
     * The store is seeded again because refreshDebridEngines can call this before initialize has
     * run.
     */
    private suspend fun loadAllSystemAddonInstances(): List<AddonInstance> {
        // Use UnifiedAddonStore (canonical entity store)
        // User addons are loaded separately via userAddonRepository — no need to pass them here
        unifiedAddonStore.ensureSeeded()
        return unifiedAddonStore.getSystemInstances()
    }

    // Placeholder system addon entry without a loaded manifest
    private fun createTorrentioPlaceholder(def: DefaultAddonRegistry.DefaultAddonDef): AddonInstance {
        val enabled = addonRegistry.isAddonEnabled(def.id) ?: def.enabledByDefault
        return AddonInstance(
            id = def.id,
            manifestUrl = def.baseUrl,
            manifest = null,
            isSystem = true,
            isEnabled = enabled,
            manifestLoaded = false,
            health = AddonHealth.UNKNOWN,
            priority = def.priority,
            systemCategory = def.systemCategory
        )
    }

    private suspend fun loadSystemAddonFromDef(def: DefaultAddonRegistry.DefaultAddonDef): AddonInstance {
        val enabled = addonRegistry.isAddonEnabled(def.id) ?: def.enabledByDefault
        val base = AddonInstance(
            id = def.id,
            manifestUrl = if (def.isNative) "valreren://native/${def.id}" else def.baseUrl,
            isSystem = true,
            isEnabled = enabled,
            priority = def.priority,
            systemCategory = def.systemCategory
        )
        // Native addons always get a virtual manifest — never fetch from remote
        if (def.isNative) {
            return base.copy(
                manifest = def.buildVirtualManifest(),
                manifestLoaded = true,
                health = AddonHealth.HEALTHY
            )
        }
        // Check cache first — even if expired, use it as fallback so addon works offline
        val cached = getCachedManifest(def.manifestUrl)
        if (cached != null) {
            cacheManifest(def.manifestUrl, cached)
            return base.copy(
                manifest = cached,
                manifestLoaded = true,
                health = AddonHealth.HEALTHY
            )
        }
        // Not cached: fetch from network
        val manifestResult = client.loadManifest(def.manifestUrl)
        return manifestResult.fold(
            onSuccess = { m ->
                // Cache immediately so next startup is offline-ready
                cacheManifest(def.manifestUrl, m)
                base.copy(
                    manifest = m,
                    manifestLoaded = true,
                    health = AddonHealth.HEALTHY
                )
            },
            onFailure = { e ->
                android.util.Log.w("AddonRepo", "Failed to load ${def.id} manifest: ${e.message?.take(80)}")
                base.copy(
                    manifestLoaded = false,
                    health = AddonHealth.FAILING
                )
            }
        )
    }

    /**
     * Returns a live map of addon ID → health score (0.0–1.0) for source ranking.
     */
    fun addonHealthMap(): Map<String, Float> {
        // Live monitor scores win as soon as the monitor holds any entry; the enum fallback
        // applies only while its map is empty.
        val monitorMap = healthMonitor.healthScoreMap()
        if (monitorMap.isNotEmpty()) return monitorMap
        // Fallback: use addon health enum if monitor not yet seeded
        return _addons.value.associate { addon ->
            addon.id to when (addon.health) {
                // Fallback scores by enum, e.g. a SLOW addon ranks at 0.6, above UNKNOWN at 0.5
                // and below HEALTHY at 1.0.
                AddonHealth.HEALTHY -> 1.0f
                AddonHealth.SLOW -> 0.6f
                AddonHealth.FAILING -> 0.2f
                AddonHealth.OFFLINE -> 0.0f
                AddonHealth.UNKNOWN -> 0.5f
            }
        }
    }

    /**
     * Priority counts down from the list size: with three installed addons, the first gets 3, the
     * second 2 and the last 1, so the sorted getters try earlier entries first.
     */
    private suspend fun loadUserAddonInstances(): List<AddonInstance> {
        // Takes only the current value of the installed-addons flow, not later updates.
        val installed = userAddonRepository.getInstalledAddons().first()
        // Earlier entries get higher priority
        return installed
            .mapIndexed { index, addon -> toInstance(addon, addon.baseUrl, installed.size - index) }
    }

    private fun userAddonBaseUrl(addon: AddonInstance): String =
        addon.manifestUrl.removeSuffix("/manifest.json").trimEnd('/')

    /**
     * Validates the URL, fetches the manifest through the user repository, saves the base URL,
     * then publishes the new instance and starts tracking its health. Only a NetworkResult.Success
     * changes any state.
     */
    suspend fun addAddon(manifestUrl: String): Result<AddonInstance> {
        // SSRF guard: validate URL scheme before any network call
        validateAddonUrl(manifestUrl).onFailure { return Result.failure(it) }
        val baseUrl = manifestUrl.removeSuffix("/manifest.json").trimEnd('/')
        val result = userAddonRepository.fetchAddon(baseUrl)
        // Each non-success NetworkResult becomes a failed Result wrapping an
        // IllegalStateException, with the result's message where it carries one.
        return when (result) {
            is NetworkResult.Success -> {
                val addon = result.data
                // The addon is saved before the in-memory lists change, and the return value of
                // this call is not checked.
                userAddonRepository.addAddon(baseUrl)
                // One above the highest user priority, so the new addon sorts before every
                // existing user addon; with no user addons it gets 1.
                val priority = currentMaxUserPriority() + 1
                val instance = toInstance(
                    addon = addon.copy(enabled = true),
                    requestedUrl = if (manifestUrl.endsWith("/manifest.json", ignoreCase = true)) manifestUrl else "$baseUrl/manifest.json",
                    priority = priority
                )
                // An existing instance with the same id is replaced rather than duplicated.
                // mergeAddonLists may still drop it if a system addon has the same id or base URL.
                addonMutex.withLock {
                    _userAddons.value = (_userAddons.value.filterNot { it.id == instance.id } + instance)
                    _addons.value = mergeAddonLists(_systemAddons.value, _userAddons.value)
                }
                healthMonitor.trackAddon(instance)
                Result.success(instance)
            }
            is NetworkResult.HttpError -> Result.failure(IllegalStateException(result.message ?: "HTTP ${result.code}"))
            is NetworkResult.Timeout -> Result.failure(IllegalStateException("Request timed out"))
            is NetworkResult.Offline -> Result.failure(IllegalStateException(result.message ?: "Addon unreachable"))
            is NetworkResult.AuthExpired -> Result.failure(IllegalStateException("Authentication expired"))
            is NetworkResult.RateLimited -> Result.failure(IllegalStateException("Rate limited"))
            is NetworkResult.ParseError -> Result.failure(IllegalStateException(result.message))
            is NetworkResult.Unknown -> Result.failure(IllegalStateException(result.message))
            else -> Result.failure(IllegalStateException("Failed to load manifest"))
        }
    }

    /**
     * Ignores system addon ids and unknown ids. Otherwise it removes the stored record by base URL
     * before dropping the addon from memory and stopping health tracking.
     */
    suspend fun removeAddon(addonId: String) {
        if (_systemAddons.value.any { it.id == addonId }) return
        val addon = _userAddons.value.firstOrNull { it.id == addonId } ?: return
        userAddonRepository.removeAddon(userAddonBaseUrl(addon))
        addonMutex.withLock {
            _userAddons.value = _userAddons.value.filterNot { it.id == addonId }
            _addons.value = mergeAddonLists(_systemAddons.value, _userAddons.value)
        }
        healthMonitor.untrackAddon(addonId)
    }

    /**
     * The enabled flag is saved in the user repository for user addons and in the unified store
     * for everything else, then the in-memory copy is updated to match.
     */
    suspend fun setAddonEnabled(addonId: String, enabled: Boolean) {
        val user = _userAddons.value.firstOrNull { it.id == addonId }
        if (user != null) {
            userAddonRepository.setAddonEnabled(userAddonBaseUrl(user), enabled)
        } else {
            unifiedAddonStore.setEnabled(addonId, enabled)
        }
        updateAddon(addonId) { it.copy(isEnabled = enabled) }
    }

    /**
     * Changes only the in-memory lists; the sorted getters use the new value on their next call.
     */
    suspend fun setAddonPriority(addonId: String, priority: Int) =
        updateAddon(addonId) { it.copy(priority = priority) }

    /**
     * Applies the transform to the matching id in both lists under the lock and rebuilds the
     * merged list. An unknown id leaves the content unchanged, but all three flows still receive
     * new lists.
     */
    private suspend fun updateAddon(
        addonId: String,
        transform: (AddonInstance) -> AddonInstance
    ) {
        fun List<AddonInstance>.mapAddon() = map { if (it.id == addonId) transform(it) else it }
        addonMutex.withLock {
            _systemAddons.value = _systemAddons.value.mapAddon()
            _userAddons.value   = _userAddons.value.mapAddon()
            _addons.value       = mergeAddonLists(_systemAddons.value, _userAddons.value)
        }
    }

    private fun mergeAddonLists(
        system: List<AddonInstance>,
        users: List<AddonInstance>
    ): List<AddonInstance> {
        val seen = mutableSetOf<String>()
        val seenUrls = mutableSetOf<String>()
        return buildList {
            (system + users).forEach { addon ->
                val idKey = addon.id.lowercase()
                val urlKey = addon.manifestUrl.removeSuffix("/manifest.json").trimEnd('/').lowercase()
                if (idKey !in seen && (urlKey.isBlank() || urlKey !in seenUrls)) {
                    seen.add(idKey)
                    if (urlKey.isNotBlank()) seenUrls.add(urlKey)
                    add(addon)
                }
            }
        }
    }

    // ── Resource-routing helpers ──────────────────────────────────────────────

    fun getAddonsForResource(resourceName: String): List<AddonInstance> {
        // Keeps enabled HTTP addons whose manifest lists the resource by name. An addon with a
        // null manifest is included only through the torrentio exception below.
        return _addons.value.filter { addon ->
            if (!addon.isEnabled) return@filter false
            // Native addons (valreren:// URLs) are not Stremio HTTP addons
            if (addon.manifestUrl.startsWith("valreren://")) return@filter false
            val resources = addon.manifest?.resources
            val supports = resources?.any { it.name == resourceName } ?: false
            // Built-in virtual fallback: include Torrentio for "stream" even when manifest is null/offline
            val isTorrentioStream = addon.id == "torrentio" && resourceName == "stream" && addon.manifestUrl.contains("torrentio", ignoreCase = true)
            // The torrentio case needs all three conditions: the id, the "stream" resource and a
            // manifest URL containing "torrentio".
            supports || isTorrentioStream
        }
    }

    /**
     * Splits the candidates by the monitor's unhealthy flag, drops the unhealthy ones and sorts
     * the rest by descending priority. The unhealthy list is kept only for the log line.
     */
    fun getStreamAddons(): List<AddonInstance> {
        val allCandidates = getAddonsForResource("stream")
        val unhealthy = allCandidates.filter { healthMonitor.isAddonUnhealthy(it.id) }
        val healthy = allCandidates.filter { !healthMonitor.isAddonUnhealthy(it.id) }
        val result = healthy.sortedByDescending { it.priority }
        android.util.Log.d("AddonRepo", "Stream addons: candidates=${allCandidates.size} unhealthy=${unhealthy.size} result=${result.size} details=[${result.joinToString { "${it.id}(h:${it.health},m:${it.manifest!=null},e:${it.isEnabled})" }}] unhealthyDetails=[${unhealthy.joinToString { "${it.id}(h:${it.health})" }}]")
        return result
    }

    /**
     * The subtitle, catalog and meta getters all follow the same filter-then-sort pattern as
     * getStreamAddons, without the logging.
     */
    fun getSubtitleAddons(): List<AddonInstance> =
        getAddonsForResource("subtitles")
            .filter { !healthMonitor.isAddonUnhealthy(it.id) }
            .sortedByDescending { it.priority }

    fun getCatalogAddons(): List<AddonInstance> =
        getAddonsForResource("catalog")
            .filter { !healthMonitor.isAddonUnhealthy(it.id) }
            .sortedByDescending { it.priority }

    fun getMetaAddons(): List<AddonInstance> =
        getAddonsForResource("meta")
            .filter { !healthMonitor.isAddonUnhealthy(it.id) }
            .sortedByDescending { it.priority }

    // ── High-level operations ─────────────────────────────────────────────────

    suspend fun getCatalogRows(
        type: String,
        catalogId: String,
        extra: Map<String, String> = emptyMap()
    ): Result<List<MetaPreview>> {
        // Route native TMDB catalogs (prefixed with "tmdb." or "ctmdb.") to TmdbCatalogRepository
        if (catalogId.startsWith("tmdb.") || catalogId.startsWith("ctmdb.")) {
            // An exception or an empty row from the native source does not end the call; it falls
            // through to the next sources.
            try {
                val tmdbResults = tmdbCatalog.getCatalogRow(type, catalogId, extra)
                if (tmdbResults.isNotEmpty()) return Result.success(tmdbResults)
            } catch (e: Exception) {
                android.util.Log.w("AddonRepo", "TMDB catalog failed for $type/$catalogId", e)
            }
        }
        // Route native Trakt catalogs (prefixed with "trakt.") to TraktCatalogRepository
        if (catalogId.startsWith("trakt.")) {
            // Trakt ids get the same treatment: only a non-empty row returns early.
            try {
                val traktResults = traktCatalog.getCatalogRow(type, catalogId, extra)
                if (traktResults.isNotEmpty()) return Result.success(traktResults)
            } catch (e: Exception) {
                android.util.Log.w("AddonRepo", "Trakt catalog failed for $catalogId", e)
            }
        }
        // Fallback: try TMDB for the requested catalog
        try {
            // Any catalog id, including ones no native prefix matched, is offered to TMDB before
            // the HTTP addons are asked.
            val tmdbResults = tmdbCatalog.getCatalogRow(type, catalogId, extra)
            if (tmdbResults.isNotEmpty()) return Result.success(tmdbResults)
        } catch (e: Exception) {
            android.util.Log.w("AddonRepo", "TMDB fallback failed for $type/$catalogId", e)
        }
        // Addons are tried in priority order, and the first non-empty row wins. A successful empty
        // row moves on without recording an error.
        val catalogAddons = getCatalogAddons()
        if (catalogAddons.isEmpty()) return Result.success(emptyList())
        var lastError: Throwable? = null
        for (addon in catalogAddons) {
            val result = client.getCatalog(addon, type, catalogId, extra)
            if (result.isSuccess) {
                val items = result.getOrNull() ?: emptyList()
                if (items.isNotEmpty()) return result
            } else {
                lastError = result.exceptionOrNull()
            }
        }
        // A failure is returned only when no addon produced items and at least one failed; it
        // carries the last failure seen.
        return if (lastError != null) Result.failure(lastError) else Result.success(emptyList())
    }

    /**
     * Same result as resolveMetaItem.
     */
    suspend fun getMetaItem(type: String, id: String): Result<MetaItem> {
        return resolveMetaItem(type, id)
    }

    /**
     * Tries meta resolution across IMDB/TMDB ID forms and compatible meta providers.
     */
    suspend fun resolveMetaItem(type: String, id: String): Result<MetaItem> {
        // "show" and "tv" both map to "series"; any other type passes through as is.
        val normalizedType = when (type) {
            "show", "tv" -> "series"
            else -> type
        }
        val candidates = buildMetaIdCandidates(normalizedType, id)
        // The candidate list is empty only when the id is blank, because the trimmed id is always
        // added first.
        if (candidates.isEmpty()) return Result.failure(Exception("No valid content id for metadata"))

        val metaAddons = getMetaAddons()

        // Priority 1: user-configured meta addons
        for (candidate in candidates) {
            // The loop runs candidate-first, so every meta addon is asked with the IMDb form
            // before any TMDB form is tried.
            for (addon in metaAddons) {
                val result = client.getMeta(addon, normalizedType, candidate)
                if (result.isSuccess) {
                    val item = result.getOrNull()
                    // A successful response with a null item or a blank name counts as a miss, and
                    // the loop continues.
                    if (item != null && item.name.isNotBlank()) {
                        android.util.Log.d("AddonRepo", "Meta from ${addon.id} for $normalizedType/$candidate")
                        return result
                    }
                }
            }
        }

        // Priority 2: Cinemeta system addon
        for (candidate in candidates) {
            try {
                // Cinemeta is looked up in the system list directly, without the enabled or health
                // filters that getMetaAddons applies.
                val cinemeta = _systemAddons.value.firstOrNull { it.id == "cinemeta" }
                if (cinemeta != null) {
                    val result = client.getMeta(cinemeta, normalizedType, candidate)
                    if (result.isSuccess) {
                        val item = result.getOrNull()
                        if (item != null && item.name.isNotBlank()) {
                            android.util.Log.d("AddonRepo", "Meta from Cinemeta for $normalizedType/$candidate")
                            return result
                        }
                    }
                }
            } catch (e: Exception) {
                android.util.Log.w("AddonRepo", "Cinemeta meta fallback failed for $candidate", e)
            }
        }
        // The original id, not a candidate, appears in the error message.
        return Result.failure(Exception("No metadata found for $normalizedType/$id"))
    }

    /**
     * Collects the id forms in a linked set, so duplicates drop out and insertion order is kept.
     * For example, "tmdb:42", with a bridge answer of imdbId "tt0000042", tmdbPrefixed "tmdb:42"
     * and tmdbUnderscored "tmdb_42", yields ["tt0000042", "tmdb:42", "tmdb_42"].
     */
    private suspend fun buildMetaIdCandidates(type: String, id: String): List<String> {
        val raw = linkedSetOf<String>()
        raw += id.trim()

        val tmdbNumeric = when {
            id.startsWith("tmdb:") -> id.removePrefix("tmdb:").toIntOrNull()
            id.startsWith("tmdb_") -> id.removePrefix("tmdb_").toIntOrNull()
            // An all-digit id is treated as a TMDB number; an empty id or one too large for Int
            // gives null and skips the bridge.
            id.all { it.isDigit() } -> id.toIntOrNull()
            else -> null
        }

        if (tmdbNumeric != null) {
            try {
                // If the bridge throws, the error is logged and the candidates keep only the raw
                // id.
                val resolved = idBridge.resolve(tmdbNumeric, type)
                resolved.imdbId?.takeIf { it.isNotBlank() }?.let { raw += it }
                resolved.tmdbPrefixed?.takeIf { it.isNotBlank() }?.let { raw += it }
                resolved.tmdbUnderscored?.takeIf { it.isNotBlank() }?.let { raw += it }
            } catch (e: Exception) {
                android.util.Log.w("AddonRepo", "IdBridge resolve failed for tmdb:$tmdbNumeric", e)
            }
        }

        if (id.startsWith("tt")) raw += id

        // Within each group order is kept, and every "tt" form moves ahead of the others.
        val filtered = raw.filter { it.isNotBlank() }
        val imdb = filtered.filter { it.startsWith("tt") }
        val others = filtered.filterNot { it.startsWith("tt") }
        return imdb + others
    }

    /**
     * Only "show" is normalized here. The result is the first IMDb candidate, otherwise the first
     * candidate, otherwise the id itself when the id is blank.
     */
    suspend fun resolveStreamLookupId(type: String, id: String): String {
        val normalizedType = if (type == "show") "series" else type
        val candidates = buildMetaIdCandidates(normalizedType, id)
        return candidates.firstOrNull { it.startsWith("tt") }
            ?: candidates.firstOrNull()
            ?: id
    }

    /**
     * "anime" also maps to "series" here, unlike in resolveMetaItem.
     */
    suspend fun getStreamsForContent(type: String, id: String): Result<List<Stream>> {
        val normalizedType = when (type) {
            "show", "tv" -> "series"
            "anime" -> "series"
            else -> type
        }
        val candidateIds = buildMetaIdCandidates(normalizedType, id)
        android.util.Log.d("AddonRepo", "getStreamsForContent: type=$normalizedType id=$id candidates=$candidateIds (imdb-first)")
        // The debrid state is loaded before any provider runs, so providers see which debrid
        // services are connected.
        debridService.ensureConnectionStateLoaded()

        // Streams are keyed by url, then infoHash, then ytId, then name. putIfAbsent keeps the
        // first stream seen, so providers beat free addons, those beat HTTP addons, and earlier id
        // candidates beat later ones.
        val merged = linkedMapOf<String, Stream>()
        val providerErrors = mutableListOf<String>()

        for (candidateId in candidateIds) {
            // Run registered stream providers for this ID form
            val providerResult = providerRegistry.fetchAllStreams(normalizedType, candidateId)
            // Provider errors are collected per candidate but only surface when no stream at all
            // is found.
            providerResult.exceptionOrNull()?.message?.let { providerErrors.add(it) }
            providerResult.getOrNull()
                .orEmpty()
                .filter { stream -> listOf(stream.url, stream.infoHash, stream.ytId).any { !it.isNullOrBlank() } || stream.description?.startsWith("embed://") == true }
                .forEach { stream ->
                    val key = stream.url ?: stream.infoHash ?: stream.ytId ?: stream.name ?: return@forEach
                    merged.putIfAbsent(key, stream)
                }

            // Fetch direct-URL streams from free streaming addons (no debrid needed)
            fetchFreePlaybackStreams(normalizedType, candidateId).forEach { stream ->
                val key = stream.url ?: stream.infoHash ?: stream.ytId ?: stream.name ?: return@forEach
                merged.putIfAbsent(key, stream)
            }

            // Stremio HTTP stream addons
            val streamAddons = getStreamAddons()
            if (streamAddons.isNotEmpty()) {
                // Errors from the addon client are dropped; only successful results contribute
                // streams.
                client.getStreams(streamAddons, normalizedType, candidateId).getOrNull().orEmpty()
                    .forEach { stream ->
                        val key = stream.url ?: stream.infoHash ?: stream.ytId ?: stream.name ?: return@forEach
                        merged.putIfAbsent(key, stream)
                    }
            }
        }

        val streams = merged.values.toList()

        if (streams.isNotEmpty()) {
            android.util.Log.d("AddonRepo", "Streams resolved: ${streams.size} from ${candidateIds.size} id candidates")
            // Enrich streams with debrid information before filtering
            val enriched = debridEnricher.get().enrich(streams)
            return Result.success(applyFilters(enriched, normalizedType))
        }

        if (providerErrors.isNotEmpty()) {
            // Duplicate provider messages are removed from the returned error, but not from this
            // log line.
            android.util.Log.w("AddonRepo", "No streams; provider failures: ${providerErrors.joinToString("; ")}")
            return Result.failure(Exception(providerErrors.distinct().joinToString("; ")))
        }

        android.util.Log.d("AddonRepo", "No streams for $normalizedType/$id (candidates=$candidateIds)")
        return Result.success(emptyList())
    }

    /** System addons listed in FREE_PLAYBACK_IDS that are enabled and have a manifest */
    private fun getFreePlaybackAddons(): List<AddonInstance> =
        _systemAddons.value.filter { it.id in FREE_PLAYBACK_IDS && it.isEnabled && it.manifest != null }

    /**
     * Unlike the provider filter above, this filter drops embed-only streams that have no url,
     * infoHash or ytId.
     */
    private suspend fun fetchFreePlaybackStreams(type: String, id: String): List<Stream> {
        val freeAddons = getFreePlaybackAddons()
        if (freeAddons.isEmpty()) return emptyList()
        return client.getStreams(freeAddons, type, id).getOrNull().orEmpty()
            .filter { stream -> listOf(stream.url, stream.infoHash, stream.ytId).any { !it.isNullOrBlank() } }
    }

    fun hasDebridConnected(): Boolean = debridService.connectedProviders.value.isNotEmpty()

    /**
     * Returns true only when at least one matching snapshot exists and every matching snapshot is
     * OFFLINE or FAILING; with no snapshots for these ids it returns false.
     */
    fun areStreamAddonsOffline(): Boolean {
        val snapshots = healthMonitor.healthSnapshots.value
        val streamAddonIds = (_systemAddons.value.map { it.id } + FREE_PLAYBACK_IDS).toSet()
        if (streamAddonIds.isEmpty()) return false
        val streamSnapshots = snapshots.filter { it.addonId in streamAddonIds }
        return streamSnapshots.isNotEmpty() && streamSnapshots.all {
            it.health == AddonHealth.OFFLINE || it.health == AddonHealth.FAILING
        }
    }

    /** Enhanced stream fetch with auto-grouping. */
    suspend fun getStreamsForContentGrouped(
        type: String,
        id: String,
        groups: List<AddonGroupConfig>
    ): Result<List<Stream>> {
        // When the client is not StremioAddonClientImpl, the plain client result is returned as
        // is, without enrichment or regex filtering.
        val impl = client as? StremioAddonClientImpl
            ?: return client.getStreams(getStreamAddons(), type, id)  // fallback if not impl
        val raw = impl.getStreamsGrouped(getStreamAddons(), groups, type, id)
        val enriched = debridEnricher.get().enrich(raw.streams)
        // The filter rules are looked up under the type exactly as passed, without the show/tv
        // normalization used elsewhere.
        return Result.success(applyFilters(enriched, type))
    }

    /**
     * Rules come from a per-content-type JSON string in preferences. A missing, blank or
     * undecodable entry means no rules and unfiltered streams, and any later exception also
     * returns the input unchanged.
     */
    private suspend fun applyFilters(streams: List<Stream>, contentType: String): List<Stream> {
        return try {
            val rulesJson = preferencesManager.regexFilterRules.first()[contentType]
            val rules = if (rulesJson.isNullOrBlank()) emptyList()
            else try { json.decodeFromString(ListSerializer(RegexFilterRule.serializer()), rulesJson) }
            catch (_: Exception) { emptyList() }
            if (rules.isEmpty()) return streams
            val result = filterEngine.apply(streams, rules)
            android.util.Log.d("AddonRepo", "Filter: ${streams.size} → ${result.streams.size} streams (${result.excluded.size} excluded by regex)")
            result.streams
        } catch (e: Exception) {
            android.util.Log.w("AddonRepo", "Filter ex failed, returning unfiltered", e)
            streams
        }
    }

    suspend fun getSubtitlesForContent(
        type: String,
        id: String,
        videoId: String? = null,
        videoHash: String? = null,
        videoSize: Long? = null,
        filename: String? = null
    ): Result<List<SubtitleEntry>> {
        // Subtitles come only from the healthy, priority-sorted subtitle addons. The client result
        // is returned as is, with no native fallback.
        val subtitleAddons = getSubtitleAddons()
        return client.getSubtitles(
            subtitleAddons, type, id,
            videoId = videoId,
            videoHash = videoHash,
            videoSize = videoSize,
            filename = filename
        )
    }

    // ── Maintenance ───────────────────────────────────────────────────────────

    suspend fun refreshAddon(addonId: String) {
        // Handles three cases: native addons get a rebuilt virtual manifest, user addons are
        // fetched again by base URL, and system addons refresh through the unified store. An
        // unknown id returns without change.
        val addon = _addons.value.firstOrNull { it.id == addonId } ?: return
        // Native addons always use virtual manifest — never fetch from remote
        if (addon.manifestUrl.startsWith("valreren://native/")) {
            // A native id with no registry definition is left untouched.
            val def = DefaultAddonRegistry.findById(addonId) ?: return
            updateAddon(addonId) {
                it.copy(
                    manifest = def.buildVirtualManifest(),
                    manifestLoaded = true,
                    health = AddonHealth.HEALTHY,
                    unifiedHealthStatus = UnifiedHealthStatus.HEALTHY
                )
            }
            return
        }
        if (!addon.isSystem) {
            // Refresh user addon via userAddonRepository
            val result = userAddonRepository.fetchAddon(userAddonBaseUrl(addon))
            if (result is NetworkResult.Success) {
                // A refetched user addon keeps its manifest URL, priority and enabled state; a
                // failed fetch leaves the old instance in place.
                val refreshed = toInstance(result.data, addon.manifestUrl, addon.priority).copy(isEnabled = addon.isEnabled)
                updateAddon(addonId) { refreshed }
            }
            return
        }
        // System addon: use UnifiedAddonStore
        unifiedAddonStore.refreshManifest(addonId, addon.manifestUrl)
        // If the store has no entry after the refresh, the in-memory instance is left as it was.
        val refreshed = unifiedAddonStore.getById(addonId) ?: return
        val updated = unifiedAddonStore.toInstance(refreshed)
        updateAddon(addonId) { updated }
    }

    suspend fun invalidateCacheForAddon(addonId: String) {
        // Only the CacheManager entry is removed; the in-memory manifestCache and its disk copy
        // are left as they are.
        cacheManager.invalidate("manifest:$addonId")
    }

    suspend fun clearAllCaches() {
        // Clears CacheManager only, not the manifest cache above.
        cacheManager.clear()
    }

    // ── URL & manifest validation ─────────────────────────────────────────────

    /**
     * Loads an addon manifest directly from a URL without state tracking.
     * Runs through the SSRF guard first.
     */
    suspend fun loadManifest(url: String): Result<AddonManifest> {
        // No flow, store or health monitor is touched, so the result is never registered as an
        // addon.
        validateAddonUrl(url).onFailure { return Result.failure(it) }
        return client.loadManifest(url)
    }

    /**
     * 0 when there are no user addons, so the first addon added gets priority 1.
     */
    private fun currentMaxUserPriority(): Int = _userAddons.value.maxOfOrNull { it.priority } ?: 0

    /**
     * Rejects non-HTTP(S) schemes and hosts matching private/local network patterns.
     */
    private fun validateAddonUrl(url: String): Result<Unit> {
        if (url.isBlank()) return Result.failure(IllegalArgumentException("Addon URL is empty"))
        val uri = try {
            // java.net.URL throws for a protocol it has no handler for, so such URLs fail here
            // with the "not a valid URL" message before the scheme check.
            URL(url)
        } catch (_: Exception) {
            return Result.failure(IllegalArgumentException("Addon URL is not a valid URL: $url"))
        }
        val scheme = uri.protocol?.lowercase()
        if (scheme != "http" && scheme != "https") {
            return Result.failure(IllegalArgumentException("Addon URL must use http or https scheme"))
        }
        // Block private/local network addresses (SSRF guard)
        val host = uri.host?.lowercase() ?: ""
        val privatePatterns = listOf(
            Regex("^localhost$"),
            Regex("^127\\."),
            Regex("^10\\."),
            Regex("^172\\.(1[6-9]|2[0-9]|3[0-1])\\."),
            Regex("^192\\.168\\."),
            Regex("^169\\.254\\."),           // link-local / cloud metadata
            Regex("^\\[?::1\\]?$"),           // IPv6 loopback
            Regex("^\\[?fe80:", RegexOption.IGNORE_CASE),  // IPv6 link-local
        )
        // The patterns match the literal lowercased host text only; the optional brackets cover
        // IPv6 hosts as java.net.URL returns them.
        if (privatePatterns.any { it.containsMatchIn(host) }) {
            return Result.failure(SecurityException("Addon URL points to a private/local network address — not allowed"))
        }
        return Result.success(Unit)
    }

    // Cache key: lowercased path without a trailing /manifest.json, query kept as-is
    private fun canonicalizeUrl(url: String): String {
        val trimmed = url.trim().trimEnd('/')
        val queryStart = trimmed.indexOf('?')
        val path = if (queryStart >= 0) trimmed.substring(0, queryStart) else trimmed
        val query = if (queryStart >= 0) trimmed.substring(queryStart) else ""
        val cleanPath = if (path.endsWith("/manifest.json", ignoreCase = true)) {
            // dropLast(14) removes exactly the 14 characters of "/manifest.json", whatever their
            // case.
            path.dropLast(14).trimEnd('/')
        } else {
            path.trimEnd('/')
        }
        return cleanPath.lowercase() + query
    }

    /**
     * putAll merges the disk entries into the live map, overwriting any key cached since startup.
     * The saved refresh time is restored too. Any read or parse error is logged and leaves the map
     * as it was.
     */
    private suspend fun loadManifestCacheFromDisk() {
        try {
            val prefs = context.getSharedPreferences(MANIFEST_CACHE_PREFS, Context.MODE_PRIVATE)
            val json = prefs.getString(MANIFEST_CACHE_KEY, null) ?: return
            val typeToken = object : com.google.gson.reflect.TypeToken<Map<String, AddonManifest>>() {}
            // Gson returns null for empty JSON, and the elvis then returns early without changing
            // the cache.
            val loaded: Map<String, AddonManifest> = gson.fromJson(json, typeToken.type) ?: return
            manifestCache.putAll(loaded)
            val savedTime = prefs.getLong("last_refresh", 0L)
            lastManifestRefreshTime = savedTime
            android.util.Log.d("AddonRepo", "Loaded ${loaded.size} cached manifests from disk")
        } catch (e: Exception) {
            android.util.Log.w("AddonRepo", "Failed to load manifest cache from disk", e)
        }
    }

    /**
     * Each call launches on a new unscoped IO coroutine and snapshots the map when that coroutine
     * runs, not when the call is made. apply() writes in the background, so a crash right after
     * may lose the write.
     */
    private fun persistManifestCacheToDisk() {
        // Self-contained IO scope so this can be called from non-suspending code
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val snapshot = manifestCache.toMap()
                val prefs = context.getSharedPreferences(MANIFEST_CACHE_PREFS, Context.MODE_PRIVATE)
                prefs.edit()
                    .putString(MANIFEST_CACHE_KEY, gson.toJson(snapshot))
                    .putLong("last_refresh", lastManifestRefreshTime)
                    .apply()
                android.util.Log.d("AddonRepo", "Persisted ${snapshot.size} manifests to disk")
            } catch (e: Exception) {
                android.util.Log.w("AddonRepo", "Failed to persist manifest cache", e)
            }
        }
    }

    private fun isManifestCacheStale(): Boolean =
        System.currentTimeMillis() - lastManifestRefreshTime > MANIFEST_CACHE_TTL_MS

    /**
     * Stores under the canonical key, so later lookups through getCachedManifest match regardless
     * of case, trailing slash or manifest suffix.
     */
    private fun cacheManifest(url: String, manifest: AddonManifest) {
        manifestCache[canonicalizeUrl(url)] = manifest
    }

    private fun getCachedManifest(url: String): AddonManifest? {
        return manifestCache[canonicalizeUrl(url)]
    }

    private fun isNativeCatalogId(catalogId: String): Boolean =
        catalogId.startsWith("tmdb.") ||
        catalogId.startsWith("ctmdb.") ||
        catalogId.startsWith("trakt.") ||
        catalogId.startsWith("anilist.") ||
        catalogId.startsWith("mdblist.")
}
