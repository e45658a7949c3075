/*
 * Provides the app's single Room database and hands out each of its DAOs. The database binding is
 * Singleton, so one valreren.db instance serves the whole component. The DAO bindings are unscoped
 * and simply ask that database each time.
 */
package com.valreren.app.data.local

import android.content.Context

import androidx.room.Room

import com.valreren.app.data.catalog.CatalogPreferenceDao
import com.valreren.app.data.local.dao.AddonDao
import com.valreren.app.data.local.dao.BridgeDao
import com.valreren.app.data.local.dao.ProfileDao
import com.valreren.app.data.local.dao.WatchProgressDao
import com.valreren.app.data.local.dao.WatchedDao
import com.valreren.app.data.local.dao.WatchlistDao

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LocalDataModule {

    /**
     * valreren.db names the file on disk; changing the name opens a new, empty database.
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): ValrerenDatabase =
        Room.databaseBuilder(context, ValrerenDatabase::class.java, "valreren.db").build()

    /**
     * Unscoped DAO bindings keep no cache of their own. The same DAO still comes back each time
     * because the database memoizes each one.
     */
    @Provides
    fun provideProfileDao(database: ValrerenDatabase): ProfileDao = database.profileDao()

    @Provides
    fun provideAddonDao(database: ValrerenDatabase): AddonDao = database.addonDao()

    @Provides
    fun provideBridgeDao(database: ValrerenDatabase): BridgeDao = database.bridgeDao()

    @Provides
    fun provideCatalogPreferenceDao(database: ValrerenDatabase): CatalogPreferenceDao =
        database.catalogPreferenceDao()

    @Provides
    fun provideWatchlistDao(database: ValrerenDatabase): WatchlistDao = database.watchlistDao()

    @Provides
    fun provideWatchProgressDao(database: ValrerenDatabase): WatchProgressDao =
        database.watchProgressDao()

    @Provides
    fun provideWatchedDao(database: ValrerenDatabase): WatchedDao = database.watchedDao()
}
