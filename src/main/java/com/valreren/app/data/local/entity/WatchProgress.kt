package com.valreren.app.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Playback position of one media item for one profile.
 */
@Entity(tableName = "watch_progress")
data class WatchProgress(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val profileId: Int,
    val mediaId: String,
    val positionMs: Long,
    val durationMs: Long,
    val isWatched: Boolean = false,
    val lastPlayedAt: Long = System.currentTimeMillis(),
    val traktSynced: Boolean = false
)
