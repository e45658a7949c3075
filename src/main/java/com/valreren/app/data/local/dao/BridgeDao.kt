/*
 * Room queries for the cached pairing of TMDB and IMDb ids, looked up from either side or for many
 * TMDB ids at once.
 */
package com.valreren.app.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.valreren.app.data.local.entity.BridgeEntry

/**
 * DAO for the TMDB ↔ IMDb id cache ([BridgeEntry]).
 */
@Dao
interface BridgeDao {

    /**
     * REPLACE makes a repeated write for the same key overwrite the stored pairing instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entry: BridgeEntry)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBatch(entries: List<BridgeEntry>)

    @Query("SELECT * FROM id_bridge WHERE tmdbId = :tmdbId")
    suspend fun getByTmdbId(tmdbId: Int): BridgeEntry?

    @Query("SELECT * FROM id_bridge WHERE imdbId = :imdbId")
    suspend fun getByImdbId(imdbId: String): BridgeEntry?

    @Query("SELECT * FROM id_bridge WHERE tmdbId IN (:tmdbIds)")
    suspend fun getBatch(tmdbIds: List<Int>): List<BridgeEntry>
}
