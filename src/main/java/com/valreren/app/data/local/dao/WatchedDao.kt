/*
 * Declares the Room queries for the watched_items history table. Every read except getUnsynced is
 * filtered by profileId, and lists come newest first by watchedAt. Flow variants re-emit when the
 * table changes. Writes replace on conflict. The traktSynced column supports a two-step pass:
 * getUnsynced returns the pending rows, then markSynced sets the flag on each id.
 */
package com.valreren.app.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.valreren.app.data.local.entity.WatchedItem

import kotlinx.coroutines.flow.Flow

/**
 * DAO for [WatchedItem] watch history entries.
 */
@Dao
interface WatchedDao {

    // ── Observe (Flow, always profile-scoped) ────────────────────────────

    @Query("""
        SELECT * FROM watched_items
        WHERE profileId = :profileId
        ORDER BY watchedAt DESC
        """)
    /**
     * Emits this profile's full history again on every change to watched_items.
     */
    fun observeAll(profileId: Int): Flow<List<WatchedItem>>

    // ── Source-filtered observe ────────────────────────────────────────

    @Query("""
        SELECT * FROM watched_items
        WHERE profileId = :profileId AND source = :source
        ORDER BY watchedAt DESC
        """)
    /**
     * Narrows the list further to rows whose source column equals the given string.
     */
    fun observeBySource(profileId: Int, source: String): Flow<List<WatchedItem>>

    // ── Find by mediaId ──────────────────────────────────────────────────

    @Query("""
        SELECT * FROM watched_items
        WHERE profileId = :profileId AND mediaId = :mediaId
        LIMIT 1
        """)
    /**
     * LIMIT 1 returns one arbitrary match if several rows share this mediaId, and null if there
     * are none.
     */
    suspend fun findByMediaId(profileId: Int, mediaId: String): WatchedItem?

    // ── Watched IDs ──────────────────────────────────────────────────────

    @Query("""
        SELECT mediaId FROM watched_items
        WHERE profileId = :profileId
        """)
    /**
     * Emits only mediaId values, which lets callers check watched state without mapping whole
     * rows.
     */
    fun observeWatchedIds(profileId: Int): Flow<List<String>>

    @Query("""
        SELECT mediaId FROM watched_items
        WHERE profileId = :profileId
        """)
    /**
     * A one-shot version of observeWatchedIds with the same filter.
     */
    suspend fun getWatchedIds(profileId: Int): List<String>

    // ── Count ────────────────────────────────────────────────────────────

    @Query("""
        SELECT COUNT(*) FROM watched_items
        WHERE profileId = :profileId
        """)
    /**
     * The count is taken in SQL, so no rows are loaded to get it.
     */
    fun observeCount(profileId: Int): Flow<Int>

    // ── Upsert ───────────────────────────────────────────────────────────

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(item: WatchedItem)

    /**
     * The whole list goes through one call, and each item replaces any row it clashes with on a
     * key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<WatchedItem>)

    /**
     * Matches by primary key; an item with no stored row changes nothing.
     */
    @Update
    suspend fun update(item: WatchedItem)

    // ── Delete ───────────────────────────────────────────────────────────

    @Query("DELETE FROM watched_items WHERE id = :id")
    suspend fun deleteById(id: Long)

    /**
     * Removes every row for this profile and mediaId pair.
     */
    @Query("DELETE FROM watched_items WHERE profileId = :profileId AND mediaId = :mediaId")
    suspend fun deleteByMedia(profileId: Int, mediaId: String)

    /**
     * Deletes this profile's entire history and leaves other profiles untouched.
     */
    @Query("DELETE FROM watched_items WHERE profileId = :profileId")
    suspend fun clearProfile(profileId: Int)

    // ── Trakt sync ───────────────────────────────────────────────────────

    @Query("SELECT * FROM watched_items WHERE traktSynced = 0")
    suspend fun getUnsynced(): List<WatchedItem>

    /**
     * After this runs, the row no longer appears in getUnsynced.
     */
    @Query("UPDATE watched_items SET traktSynced = 1 WHERE id = :id")
    suspend fun markSynced(id: Long)
}
