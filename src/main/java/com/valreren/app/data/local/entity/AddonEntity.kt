package com.valreren.app.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One installed addon; the manifest is kept as JSON text.
 */
@Entity(tableName = "addons")
data class AddonEntity(
    @PrimaryKey val id: String,
    val manifestUrl: String,
    val manifestJson: String?,
    val isSystem: Boolean,
    val isEnabled: Boolean,
    val priority: Int
)
