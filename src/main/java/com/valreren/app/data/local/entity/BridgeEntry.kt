package com.valreren.app.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A cached TMDB id ↔ IMDb id mapping, with the TMDB id in its two addon spellings.
 */
@Entity(tableName = "id_bridge")
data class BridgeEntry(
    @PrimaryKey val tmdbId: Int,
    val imdbId: String,
    val tmdbPrefixed: String?,
    val tmdbUnderscored: String?,
    val mediaType: String,
    val lastUpdated: Long
)
