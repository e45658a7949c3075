/*
 * Domain model of an installed addon; toManifest converts it back to an AddonManifest and leaves
 * out baseUrl and enabled.
 */
package com.valreren.app.domain.model

/**
 * A user-installed addon: its manifest, where it lives and whether it is enabled.
 */
data class Addon(
    val id: String,
    val name: String,
    val version: String,
    val description: String?,
    val logo: String?,
    val baseUrl: String,
    val catalogs: List<ManifestCatalog>,
    val types: List<String>,
    val resources: List<ManifestResource>,
    val idPrefixes: List<String>,
    val enabled: Boolean = true,
) {
    /**
     * A null description becomes an empty string because the manifest's description is non-null,
     * and an empty idPrefixes list stays empty rather than null.
     */
    fun toManifest(): AddonManifest = AddonManifest(
        id = id,
        name = name,
        version = version,
        description = description.orEmpty(),
        logo = logo,
        catalogs = catalogs,
        types = types,
        resources = resources,
        idPrefixes = idPrefixes,
    )
}
