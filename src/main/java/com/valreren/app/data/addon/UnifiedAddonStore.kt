/*
 * Keeps the system addons as rows of the addon table. ensureSeeded inserts any missing seeds, and
 * setEnabled records a choice in both the table and the registry. refreshManifest swaps in a
 * freshly fetched manifest, and toInstance maps rows to AddonInstance for callers.
 * getSystemInstances returns only rows already in the table, so seeding has to happen before it
 * can list the seeds.
 */
package com.valreren.app.data.addon

import com.valreren.app.data.local.dao.AddonDao
import com.valreren.app.data.local.entity.AddonEntity
import com.valreren.app.domain.model.AddonHealth
import com.valreren.app.domain.model.AddonInstance
import com.valreren.app.domain.model.AddonManifest
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.json.Json

/**
 * The canonical store of the system addons: seeded from [SystemAddonCatalog] into the addons
 * table, where the user's enabled choices and refreshed manifests are kept.
 */
@Singleton
class UnifiedAddonStore @Inject constructor(
    private val addonDao: AddonDao,
    private val manifestUpdateManager: ManifestUpdateManager,
    private val addonRegistry: AddonRegistryRepository,
    private val json: Json,
) {
    /** Inserts each seed not stored yet, with its virtual manifest; stored rows are kept as they are. */
    suspend fun ensureSeeded() {
        addonDao.insertIfAbsent(DefaultAddonRegistry.systemDescriptors().map { def ->
            AddonEntity(
                id = def.id,
                manifestUrl = if (def.isNative) "valreren://native/${def.id}" else def.manifestUrl,
                manifestJson = json.encodeToString(AddonManifest.serializer(), def.buildVirtualManifest()),
                isSystem = true,
                isEnabled = addonRegistry.isAddonEnabled(def.id) ?: def.enabledByDefault,
                priority = def.priority,
            )
        })
    }

    suspend fun getSystemInstances(): List<AddonInstance> = addonDao.getByKind(isSystem = true).map { toInstance(it) }

    /**
     * Writing both stores keeps the choice in the registry, which ensureSeeded reads for any row
     * it inserts.
     */
    suspend fun setEnabled(id: String, enabled: Boolean) {
        addonDao.setEnabled(id, enabled)
        addonRegistry.setAddonEnabled(id, enabled)
    }

    /** Stores the addon's current remote manifest; a failed fetch keeps the stored one. */
    suspend fun refreshManifest(id: String, manifestUrl: String) {
        val manifest = manifestUpdateManager.fetchLatest(manifestUrl) ?: return
        addonDao.updateManifest(id, json.encodeToString(AddonManifest.serializer(), manifest))
    }

    suspend fun getById(id: String): AddonEntity? = addonDao.getById(id)

    fun toInstance(entity: AddonEntity): AddonInstance {
        // A missing or undecodable manifest yields null. That shows up as manifestLoaded false
        // with an empty version and description, not as an exception.
        val manifest = entity.manifestJson?.let { runCatching { json.decodeFromString(AddonManifest.serializer(), it) }.getOrNull() }
        // Ids with no matching seed get a null category and systemCategory.
        val seed = SystemAddonCatalog.findById(entity.id)
        // Only native addons are known healthy without asking; the monitor judges the others.
        val native = entity.manifestUrl.startsWith("valreren://")
        return AddonInstance(
            id = entity.id,
            manifestUrl = entity.manifestUrl,
            manifest = manifest,
            isSystem = entity.isSystem,
            isEnabled = entity.isEnabled,
            manifestLoaded = manifest != null,
            healthy = native,
            health = if (native) AddonHealth.HEALTHY else AddonHealth.UNKNOWN,
            priority = entity.priority,
            category = seed?.category,
            systemCategory = seed?.let { SystemAddonCatalog.toLegacyCategory(it.category) },
            version = manifest?.version.orEmpty(),
            description = manifest?.description.orEmpty(),
        )
    }
}
