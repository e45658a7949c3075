package com.valreren.app.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One user profile. The id is assigned by SQLite on insert.
 */
@Entity(tableName = "profiles")
data class ProfileEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val name: String,
    val createdAt: Long = System.currentTimeMillis()
)
