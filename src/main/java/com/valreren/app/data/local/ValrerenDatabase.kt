/*
 * Declares the Room schema. The six listed entities become the tables, and ValrerenDatabase_Impl
 * implements each abstract DAO getter. Changing an entity requires raising version, because Room
 * checks the stored identity hash on open.
 */
package com.valreren.app.data.local

import androidx.room.Database
import androidx.room.RoomDatabase

import com.valreren.app.data.catalog.CatalogPreferenceDao
import com.valreren.app.data.local.dao.AddonDao
import com.valreren.app.data.local.dao.BridgeDao
import com.valreren.app.data.local.dao.ProfileDao
import com.valreren.app.data.local.dao.WatchProgressDao
import com.valreren.app.data.local.dao.WatchedDao
import com.valreren.app.data.local.dao.WatchlistDao
import com.valreren.app.data.local.entity.AddonEntity
import com.valreren.app.data.local.entity.BridgeEntry
import com.valreren.app.data.local.entity.ProfileEntity
import com.valreren.app.data.local.entity.WatchProgress
import com.valreren.app.data.local.entity.WatchedItem
import com.valreren.app.data.local.entity.WatchlistItem

/**
 * The app's Room database. Room.databaseBuilder finds ValrerenDatabase_Impl by name.
 */
@Database(
    entities = [
        ProfileEntity::class,
        AddonEntity::class,
        BridgeEntry::class,
        WatchlistItem::class,
        WatchProgress::class,
        WatchedItem::class
    ],
    version = 1,
    exportSchema = false
)
/**
 * LocalDataModule builds it as a singleton and turns each DAO getter into a binding.
 */
abstract class ValrerenDatabase : RoomDatabase() {
    abstract fun profileDao(): ProfileDao
    abstract fun addonDao(): AddonDao
    abstract fun bridgeDao(): BridgeDao
    /**
     * CatalogPreferenceDao lives in the catalog package yet is served by this database.
     */
    abstract fun catalogPreferenceDao(): CatalogPreferenceDao
    abstract fun watchlistDao(): WatchlistDao
    abstract fun watchProgressDao(): WatchProgressDao
    abstract fun watchedDao(): WatchedDao
}
