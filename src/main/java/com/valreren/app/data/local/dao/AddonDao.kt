/*
 * Declares the Room queries over the addons table: lookups by kind or by id, a seeding insert that
 * keeps rows already stored, and single-column updates to the enabled flag and the stored manifest
 * text.
 */
package com.valreren.app.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.valreren.app.data.local.entity.AddonEntity

/**
 * DAO for the addons table ([AddonEntity]): the seeded system addons, and user addons stored
 * before they moved to the per-profile store.
 */
@Dao
interface AddonDao {

    /**
     * Returns the rows of one kind with the highest priority first; rows with equal priority come
     * back in no set order.
     */
    @Query("SELECT * FROM addons WHERE isSystem = :isSystem ORDER BY priority DESC")
    suspend fun getByKind(isSystem: Boolean): List<AddonEntity>

    @Query("SELECT * FROM addons WHERE id = :id LIMIT 1")
    suspend fun getById(id: String): AddonEntity?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertIfAbsent(entities: List<AddonEntity>)

    @Query("UPDATE addons SET isEnabled = :enabled WHERE id = :id")
    suspend fun setEnabled(id: String, enabled: Boolean)

    @Query("UPDATE addons SET manifestJson = :manifestJson WHERE id = :id")
    suspend fun updateManifest(id: String, manifestJson: String)
}
