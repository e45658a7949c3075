/*
 * Concrete ValrerenDatabase that Room opens. createOpenDelegate supplies the SQL that creates and
 * drops the six tables, the identity hash written to room_master_table, and a check that each
 * table on disk matches its entity. Each DAO is built lazily on first request and then reused, so
 * every getter returns one instance per database. The invalidation tracker and clearAllTables act
 * on the same six table names. There are no auto-migrations, and the required converters are
 * whatever each DAO reports.
 */
package com.valreren.app.data.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.valreren.app.data.catalog.CatalogPreferenceDao
import com.valreren.app.data.catalog.CatalogPreferenceDao_Impl
import com.valreren.app.data.local.dao.AddonDao
import com.valreren.app.data.local.dao.AddonDao_Impl
import com.valreren.app.data.local.dao.BridgeDao
import com.valreren.app.data.local.dao.BridgeDao_Impl
import com.valreren.app.data.local.dao.ProfileDao
import com.valreren.app.data.local.dao.ProfileDao_Impl
import com.valreren.app.data.local.dao.WatchProgressDao
import com.valreren.app.data.local.dao.WatchProgressDao_Impl
import com.valreren.app.data.local.dao.WatchedDao
import com.valreren.app.data.local.dao.WatchedDao_Impl
import com.valreren.app.data.local.dao.WatchlistDao
import com.valreren.app.data.local.dao.WatchlistDao_Impl

import kotlin.Lazy
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ValrerenDatabase_Impl : ValrerenDatabase() {
  /**
   * lazy is synchronized by default, so two threads asking at once still share one ProfileDao. The
   * same holds for every DAO field below.
   */
  private val _profileDao: Lazy<ProfileDao> = lazy {
    ProfileDao_Impl(this)
  }

  private val _addonDao: Lazy<AddonDao> = lazy {
    AddonDao_Impl(this)
  }

  private val _bridgeDao: Lazy<BridgeDao> = lazy {
    BridgeDao_Impl(this)
  }

  private val _catalogPreferenceDao: Lazy<CatalogPreferenceDao> = lazy {
    CatalogPreferenceDao_Impl(this)
  }

  private val _watchlistDao: Lazy<WatchlistDao> = lazy {
    WatchlistDao_Impl(this)
  }

  private val _watchProgressDao: Lazy<WatchProgressDao> = lazy {
    WatchProgressDao_Impl(this)
  }

  private val _watchedDao: Lazy<WatchedDao> = lazy {
    WatchedDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 matches the @Database version. The two equal strings are the identity hash and the
    // legacy hash, and the same value is written to room_master_table below.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "0b8a3add19d341d0da4e5c7a937feb1e", "0b8a3add19d341d0da4e5c7a937feb1e") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // profiles uses AUTOINCREMENT, so the ids of deleted profiles are not reused.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `profiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)")
        // addons is keyed by a text id. The Boolean fields isSystem and isEnabled are stored as
        // INTEGER 0 or 1.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `addons` (`id` TEXT NOT NULL, `manifestUrl` TEXT NOT NULL, `manifestJson` TEXT, `isSystem` INTEGER NOT NULL, `isEnabled` INTEGER NOT NULL, `priority` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // id_bridge has one row per tmdbId, and imdbId is NOT NULL. IdBridge fills a missing id
        // with an empty string and does not insert those entries.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `id_bridge` (`tmdbId` INTEGER NOT NULL, `imdbId` TEXT NOT NULL, `tmdbPrefixed` TEXT, `tmdbUnderscored` TEXT, `mediaType` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`tmdbId`))")
        // Unlike the other INTEGER keys here, watchlist's id has no AUTOINCREMENT, so an insert
        // stores the id the item carries.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `watchlist` (`id` INTEGER NOT NULL, `profileId` INTEGER NOT NULL, `mediaId` TEXT NOT NULL, `mediaType` TEXT NOT NULL, `title` TEXT NOT NULL, `posterUrl` TEXT, `addedAt` INTEGER NOT NULL, `traktListId` TEXT, PRIMARY KEY(`id`))")
        // watch_progress and watched_items both carry profileId and a traktSynced flag stored as
        // INTEGER. Neither has a unique index on mediaId, so one media id can have several rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `watch_progress` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profileId` INTEGER NOT NULL, `mediaId` TEXT NOT NULL, `positionMs` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `isWatched` INTEGER NOT NULL, `lastPlayedAt` INTEGER NOT NULL, `traktSynced` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `watched_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profileId` INTEGER NOT NULL, `mediaId` TEXT NOT NULL, `source` TEXT NOT NULL, `watchedAt` INTEGER NOT NULL, `traktSynced` INTEGER NOT NULL)")
        // INSERT OR REPLACE keeps a single row holding the identity hash, however often this runs.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0b8a3add19d341d0da4e5c7a937feb1e')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Drops exactly the six entity tables and leaves room_master_table in place.
        connection.execSQL("DROP TABLE IF EXISTS `profiles`")
        connection.execSQL("DROP TABLE IF EXISTS `addons`")
        connection.execSQL("DROP TABLE IF EXISTS `id_bridge`")
        connection.execSQL("DROP TABLE IF EXISTS `watchlist`")
        connection.execSQL("DROP TABLE IF EXISTS `watch_progress`")
        connection.execSQL("DROP TABLE IF EXISTS `watched_items`")
      }

      // Nothing extra runs on first creation, because createAllTables has already made the tables.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts change tracking on this connection, so observers of the six tables hear about
        // writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Runs before migrations; this schema declares no FTS tables.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Returns valid only when every table on disk matches its entity in column names, types,
      // nullness and key position. Indices and foreign keys are expected to be empty.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        // Each entity's table as Room expects it; the first that differs from the one on disk fails.
        val _expected: Map<String, TableInfo> = mapOf(
          "ProfileEntity" to _tableInfo("profiles",
              _column("id", "INTEGER", true, 1),
              _column("name", "TEXT", true, 0),
              _column("createdAt", "INTEGER", true, 0)),
          "AddonEntity" to _tableInfo("addons",
              _column("id", "TEXT", true, 1),
              _column("manifestUrl", "TEXT", true, 0),
              _column("manifestJson", "TEXT", false, 0),
              _column("isSystem", "INTEGER", true, 0),
              _column("isEnabled", "INTEGER", true, 0),
              _column("priority", "INTEGER", true, 0)),
          "BridgeEntry" to _tableInfo("id_bridge",
              _column("tmdbId", "INTEGER", true, 1),
              _column("imdbId", "TEXT", true, 0),
              _column("tmdbPrefixed", "TEXT", false, 0),
              _column("tmdbUnderscored", "TEXT", false, 0),
              _column("mediaType", "TEXT", true, 0),
              _column("lastUpdated", "INTEGER", true, 0)),
          "WatchlistItem" to _tableInfo("watchlist",
              _column("id", "INTEGER", true, 1),
              _column("profileId", "INTEGER", true, 0),
              _column("mediaId", "TEXT", true, 0),
              _column("mediaType", "TEXT", true, 0),
              _column("title", "TEXT", true, 0),
              _column("posterUrl", "TEXT", false, 0),
              _column("addedAt", "INTEGER", true, 0),
              _column("traktListId", "TEXT", false, 0)),
          "WatchProgress" to _tableInfo("watch_progress",
              _column("id", "INTEGER", true, 1),
              _column("profileId", "INTEGER", true, 0),
              _column("mediaId", "TEXT", true, 0),
              _column("positionMs", "INTEGER", true, 0),
              _column("durationMs", "INTEGER", true, 0),
              _column("isWatched", "INTEGER", true, 0),
              _column("lastPlayedAt", "INTEGER", true, 0),
              _column("traktSynced", "INTEGER", true, 0)),
          "WatchedItem" to _tableInfo("watched_items",
              _column("id", "INTEGER", true, 1),
              _column("profileId", "INTEGER", true, 0),
              _column("mediaId", "TEXT", true, 0),
              _column("source", "TEXT", true, 0),
              _column("watchedAt", "INTEGER", true, 0),
              _column("traktSynced", "INTEGER", true, 0))
        )
        for ((_entity, _info) in _expected) {
          // read queries SQLite for the table's current columns, foreign keys and indices by name.
          val _existing: TableInfo = read(connection, _info.name)
          if (!_info.equals(_existing)) {
            // The message names the table and the entity class, then prints both descriptions. For
            // profiles it begins profiles(com.valreren.app.data.local.entity.ProfileEntity),
            // followed by the expected and found schema.
            return RoomOpenDelegate.ValidationResult(false, """${_info.name}(com.valreren.app.data.local.entity.$_entity).
                | Expected:
                |""".trimMargin() + _info + """
                |
                | Found:
                |""".trimMargin() + _existing)
          }
        }
        // Reached only when all six tables matched.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Builds one expected column. primaryKeyPosition is 1 for the key column and 0 for the rest, and
   * no default value is expected.
   */
  private fun _column(name: String, type: String, notNull: Boolean, primaryKeyPosition: Int):
      TableInfo.Column = TableInfo.Column(name, type, notNull, primaryKeyPosition, null,
      TableInfo.CREATED_FROM_ENTITY)

  /**
   * Columns are keyed by name, so their listed order does not affect the comparison. No foreign
   * keys or indices are expected.
   */
  private fun _tableInfo(name: String, vararg columns: TableInfo.Column): TableInfo =
      TableInfo(name, columns.associateBy { it.name }, emptySet(), emptySet())

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // There are no FTS shadow tables and no views, so both maps stay empty.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // These names must match the tables created above, or writes to an unlisted table would not
    // notify observers.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "profiles","addons","id_bridge","watchlist","watch_progress","watched_items")
  }

  public override fun clearAllTables() {
    // Deletes the rows of the six tables. The false argument says the schema has no foreign keys.
    super.performClear(false, "profiles","addons","id_bridge","watchlist","watch_progress","watched_items")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    // Each DAO lists the converter classes it needs, and Room checks them against those supplied
    // when the database is built.
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(ProfileDao::class, ProfileDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AddonDao::class, AddonDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BridgeDao::class, BridgeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CatalogPreferenceDao::class, CatalogPreferenceDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WatchlistDao::class, WatchlistDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WatchProgressDao::class, WatchProgressDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WatchedDao::class, WatchedDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // There are no auto-migration specs and no auto-migrations, since the schema has only version
    // 1.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each getter returns the lazy value, building the DAO on the first call and returning the same
   * instance afterwards.
   */
  public override fun profileDao(): ProfileDao = _profileDao.value

  public override fun addonDao(): AddonDao = _addonDao.value

  public override fun bridgeDao(): BridgeDao = _bridgeDao.value

  public override fun catalogPreferenceDao(): CatalogPreferenceDao = _catalogPreferenceDao.value

  public override fun watchlistDao(): WatchlistDao = _watchlistDao.value

  public override fun watchProgressDao(): WatchProgressDao = _watchProgressDao.value

  public override fun watchedDao(): WatchedDao = _watchedDao.value
}
