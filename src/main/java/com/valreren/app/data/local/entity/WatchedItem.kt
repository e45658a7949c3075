package com.valreren.app.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One watch history entry; source tells where it was recorded (e.g. local playback or Trakt).
 */
@Entity(tableName = "watched_items")
data class WatchedItem(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val profileId: Int,
    val mediaId: String,
    val source: String,
    val watchedAt: Long = System.currentTimeMillis(),
    val traktSynced: Boolean = false
)
