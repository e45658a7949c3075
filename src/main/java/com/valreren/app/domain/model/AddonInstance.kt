/*
 * Runtime state of one addon, plus the enums that grade its health and group it for display. Every
 * field except id and manifestUrl has a default, so a new instance starts enabled, with no
 * manifest, not loaded, with healthy false and health UNKNOWN.
 */
package com.valreren.app.domain.model

import com.valreren.app.data.addon.DefaultAddonRegistry

/**
 * An addon as the app runs it: system or user-installed, with its manifest once loaded and its
 * health.
 */
data class AddonInstance(
    val id: String,
    val manifestUrl: String,
    val manifest: AddonManifest? = null,
    val isSystem: Boolean = false,
    val isEnabled: Boolean = true,
    val manifestLoaded: Boolean = false,
    val healthy: Boolean = false,
    val health: AddonHealth = AddonHealth.UNKNOWN,
    val priority: Int = 0,
    val category: UnifiedAddonCategory? = null,
    val systemCategory: DefaultAddonRegistry.SystemAddonCategory? = null,
    val version: String = "",
    val description: String = "",
    val unifiedHealthStatus: UnifiedHealthStatus = UnifiedHealthStatus.UNKNOWN,
)

/**
 * Graded health; UNKNOWN is what a new AddonInstance carries.
 */
enum class AddonHealth { HEALTHY, SLOW, FAILING, OFFLINE, UNKNOWN }

enum class UnifiedHealthStatus { HEALTHY, UNHEALTHY, UNKNOWN }

enum class UnifiedAddonCategory {
    SYSTEM_CATALOGS,
    SYSTEM_PROVIDER_CATALOGS,
    SYSTEM_METADATA,
    SYSTEM_RECOMMENDATIONS,
    SYSTEM_SUBTITLES,
    OPTIONAL_DEBRID_ADDONS,
    OPTIONAL_SOURCE_ADDONS,
    USER_INSTALLED_ADDONS,
}
