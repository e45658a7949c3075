package com.valreren.app.domain.model

/**
 * A named group of stream addons whose streams are fetched and listed together.
 */
data class AddonGroupConfig(
    val name: String,
    val addonIds: List<String>,
)
