/*
 * Declares the Room queries for watch_progress, keyed by profileId and mediaId. A
 * continue-watching list of unwatched rows, newest first and capped by a limit, is offered both
 * one-shot and as a Flow. The traktSynced flag drives a two-step pass: read the unsynced rows with
 * getUnsynced, then call markSynced on each id.
 */
package com.valreren.app.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.valreren.app.data.local.entity.WatchProgress

import kotlinx.coroutines.flow.Flow

@Dao
interface WatchProgressDao {
    
    /**
     * Returns null when this profile has no progress row for the media.
     */
    @Query("SELECT * FROM watch_progress WHERE profileId = :profileId AND mediaId = :mediaId")
    suspend fun getByProfileAndMedia(profileId: Int, mediaId: String): WatchProgress?
    
    @Query("""
        SELECT * FROM watch_progress 
        WHERE profileId = :profileId AND isWatched = 0 
        ORDER BY lastPlayedAt DESC 
        LIMIT :limit
        """)
    /**
     * Keeps only rows with isWatched 0 for this profile, sorted by lastPlayedAt with the most
     * recent first; limit defaults to 20.
     */
    suspend fun getContinueWatching(profileId: Int, limit: Int = 20): List<WatchProgress>
    
    /**
     * Replaces any row that clashes on a key, so saving the same progress again overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(progress: WatchProgress)

    @Query("SELECT * FROM watch_progress ORDER BY profileId ASC, lastPlayedAt DESC")
    suspend fun getAll(): List<WatchProgress>

    /**
     * Picks up every row across all profiles whose traktSynced is still 0.
     */
    @Query("SELECT * FROM watch_progress WHERE traktSynced = 0")
    suspend fun getUnsynced(): List<WatchProgress>

    /**
     * Setting the flag to 1 removes the row from later getUnsynced results.
     */
    @Query("UPDATE watch_progress SET traktSynced = 1 WHERE id = :id")
    suspend fun markSynced(id: Long)
    
    /**
     * Removes only the row matching both profileId and mediaId.
     */
    @Query("DELETE FROM watch_progress WHERE profileId = :profileId AND mediaId = :mediaId")
    suspend fun deleteByProfileAndMedia(profileId: Int, mediaId: String)

    // ===== REACTIVE =====

    @Query("""
        SELECT * FROM watch_progress
        WHERE profileId = :profileId AND isWatched = 0
        ORDER BY lastPlayedAt DESC
        LIMIT :limit
        """)
    /**
     * Runs the same query as getContinueWatching, but Room re-runs it and emits a new list
     * whenever watch_progress changes.
     */
    fun observeContinueWatching(profileId: Int, limit: Int = 20): Flow<List<WatchProgress>>
}
