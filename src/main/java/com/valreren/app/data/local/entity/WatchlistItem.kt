package com.valreren.app.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One watchlist entry. The id is the caller's: WatchlistDao_Impl binds it as given.
 */
@Entity(tableName = "watchlist")
data class WatchlistItem(
    @PrimaryKey val id: Long,
    val profileId: Int,
    val mediaId: String,
    val mediaType: String,
    val title: String,
    val posterUrl: String?,
    val addedAt: Long,
    val traktListId: String?
)
