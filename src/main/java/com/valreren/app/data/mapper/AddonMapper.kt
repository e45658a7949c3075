/*
 * Maps an addon manifest and its base URL into the Addon domain model, and turns an Addon into a
 * user-installed AddonInstance. Blank descriptions become null and missing id prefixes become an
 * empty list.
 */
package com.valreren.app.data.mapper

import com.valreren.app.domain.model.Addon
import com.valreren.app.domain.model.AddonHealth
import com.valreren.app.domain.model.AddonInstance
import com.valreren.app.domain.model.AddonManifest
import com.valreren.app.domain.model.UnifiedAddonCategory

fun AddonManifest.toDomain(baseUrl: String): Addon = Addon(
    id = id,
    name = name,
    version = version,
    description = description.takeIf { it.isNotBlank() },
    logo = logo,
    baseUrl = baseUrl,
    catalogs = catalogs,
    types = types,
    resources = resources,
    idPrefixes = idPrefixes ?: emptyList(),
)

fun toInstance(addon: Addon, requestedUrl: String, priority: Int): AddonInstance = with(addon) {
    val normalized = if (requestedUrl.contains("manifest.json")) requestedUrl
        else "${requestedUrl.trimEnd('/')}/manifest.json"
    // A non-blank version marks the instance healthy; otherwise its health is UNKNOWN. A null
    // description becomes "".
    return AddonInstance(
        id = id,
        manifestUrl = normalized,
        manifest = toManifest(),
        isSystem = false,
        isEnabled = enabled,
        healthy = version.isNotBlank(),
        health = if (version.isNotBlank()) AddonHealth.HEALTHY else AddonHealth.UNKNOWN,
        priority = priority,
        category = UnifiedAddonCategory.USER_INSTALLED_ADDONS,
        version = version,
        description = description ?: "",
    )
}
