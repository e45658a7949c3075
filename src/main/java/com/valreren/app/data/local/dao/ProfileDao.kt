/*
 * Declares the Room queries for the profiles table. It offers a Flow and a one-shot list, both
 * ordered by createdAt from oldest to newest, plus a lookup by id, a row count, and insert, update
 * and delete writes.
 */
package com.valreren.app.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.valreren.app.data.local.entity.ProfileEntity

import kotlinx.coroutines.flow.Flow

/**
 * DAO for [ProfileEntity]. Profiles can also be observed as a Flow.
 */
@Dao
interface ProfileDao {

    // ── Observe ──────────────────────────────────────────────────────────────

    @Query("SELECT * FROM profiles ORDER BY createdAt ASC")
    fun observeAll(): Flow<List<ProfileEntity>>

    // ── One-shot reads ───────────────────────────────────────────────────────

    @Query("SELECT * FROM profiles ORDER BY createdAt ASC")
    suspend fun getAll(): List<ProfileEntity>

    /**
     * Returns null when no profile has this id.
     */
    @Query("SELECT * FROM profiles WHERE id = :id LIMIT 1")
    suspend fun getById(id: Int): ProfileEntity?

    @Query("SELECT COUNT(*) FROM profiles")
    suspend fun count(): Int

    // ── Write ────────────────────────────────────────────────────────────────

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(profile: ProfileEntity): Long

    /**
     * Matches the row by its primary key and returns how many rows changed, which is 0 when none
     * match.
     */
    @Update
    suspend fun update(profile: ProfileEntity): Int

    /**
     * Returns the number of rows removed; deleteById below does the same with only the id.
     */
    @Delete
    suspend fun delete(profile: ProfileEntity): Int

    @Query("DELETE FROM profiles WHERE id = :id")
    suspend fun deleteById(id: Int): Int
}
