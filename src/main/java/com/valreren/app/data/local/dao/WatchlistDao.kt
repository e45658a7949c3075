/*
 * Declares the Room queries for the per-profile watchlist table. It covers one-shot and Flow reads
 * ordered by addedAt with newest first, a lookup and an existence check for one profile and
 * mediaId pair, an upsert, and a delete.
 */
package com.valreren.app.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.valreren.app.data.local.entity.WatchlistItem

import kotlinx.coroutines.flow.Flow

@Dao
interface WatchlistDao {
    
    /**
     * Lists one profile's items with the most recently added first.
     */
    @Query("SELECT * FROM watchlist WHERE profileId = :profileId ORDER BY addedAt DESC")
    suspend fun getByProfile(profileId: Int): List<WatchlistItem>
    
    /**
     * Returns every profile's items, grouped by profileId and newest first within each profile.
     */
    @Query("SELECT * FROM watchlist ORDER BY profileId ASC, addedAt DESC")
    suspend fun getAll(): List<WatchlistItem>
    
    /**
     * Runs the same query as getByProfile, but re-emits whenever watchlist changes.
     */
    @Query("SELECT * FROM watchlist WHERE profileId = :profileId ORDER BY addedAt DESC")
    fun observeByProfile(profileId: Int): Flow<List<WatchlistItem>>
    
    /**
     * Returns null when the item is not on this profile's watchlist.
     */
    @Query("SELECT * FROM watchlist WHERE profileId = :profileId AND mediaId = :mediaId")
    suspend fun getByProfileAndMedia(profileId: Int, mediaId: String): WatchlistItem?
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: WatchlistItem)
    
    /**
     * Removes the item by profile and media; nothing happens if it is absent.
     */
    @Query("DELETE FROM watchlist WHERE profileId = :profileId AND mediaId = :mediaId")
    suspend fun delete(profileId: Int, mediaId: String)
    
    /**
     * EXISTS returns 0 or 1, which Room maps to false or true without loading the row.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM watchlist WHERE profileId = :profileId AND mediaId = :mediaId)")
    suspend fun isInWatchlist(profileId: Int, mediaId: String): Boolean
}
