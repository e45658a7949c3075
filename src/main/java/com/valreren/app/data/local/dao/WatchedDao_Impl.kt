/*
 * Implements WatchedDao with Room over watched_items, the per-profile list of media marked as
 * watched, where each entry has a source string, a watchedAt time and a traktSynced flag. Inserts
 * use a replacing insert adapter and update uses an adapter that matches by id, both built in the
 * constructor; the other writes are plain DELETE or UPDATE statements. Queries map full rows
 * through readRows, or only the mediaId text through readIds, and the observe methods return Flows
 * that rerun whenever watched_items changes. Suspending calls go through performSuspending, with
 * writes in a transaction and reads in read-only mode.
 */
package com.valreren.app.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.valreren.app.data.local.entity.WatchedItem

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class WatchedDao_Impl(
  __db: RoomDatabase,
) : WatchedDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfWatchedItem: EntityInsertAdapter<WatchedItem>

  /**
   * Used only by update, which discards its row count.
   */
  private val __updateAdapterOfWatchedItem: EntityDeleteOrUpdateAdapter<WatchedItem>
  init {
    this.__db = __db
    // nullif(?, 0) lets an id of 0 get a fresh key from the database; a nonzero id that already
    // exists is replaced whole by OR REPLACE.
    this.__insertAdapterOfWatchedItem = object : EntityInsertAdapter<WatchedItem>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `watched_items` (`id`,`profileId`,`mediaId`,`source`,`watchedAt`,`traktSynced`) VALUES (nullif(?, 0),?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: WatchedItem) {
        // entity.id is already a Long and is bound as it is, unlike profileId, which is widened
        // from Int.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.profileId.toLong())
        statement.bindText(3, entity.mediaId)
        statement.bindText(4, entity.source)
        statement.bindLong(5, entity.watchedAt)
        val _tmp: Int = if (entity.traktSynced) 1 else 0
        statement.bindLong(6, _tmp.toLong())
      }
    }
    // Matches the row by the entity's own id, bound again as parameter 7, so the key cannot
    // change; OR ABORT stops on a constraint conflict.
    this.__updateAdapterOfWatchedItem = object : EntityDeleteOrUpdateAdapter<WatchedItem>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `watched_items` SET `id` = ?,`profileId` = ?,`mediaId` = ?,`source` = ?,`watchedAt` = ?,`traktSynced` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: WatchedItem) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.profileId.toLong())
        statement.bindText(3, entity.mediaId)
        statement.bindText(4, entity.source)
        statement.bindLong(5, entity.watchedAt)
        // traktSynced is written from the entity, so an update made with a stale item can turn a
        // synced flag back to 0.
        val _tmp: Int = if (entity.traktSynced) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        statement.bindLong(7, entity.id)
      }
    }
  }

  /**
   * Sends a single item through the same adapter; an existing id is replaced with every field of
   * the item.
   */
  public override suspend fun insertOrUpdate(item: WatchedItem): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfWatchedItem.insert(_connection, item)
  }

  /**
   * Inserts the whole list in one transaction, so a failure on any item rolls back the batch; an
   * empty list writes nothing.
   */
  public override suspend fun insertAll(items: List<WatchedItem>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfWatchedItem.insert(_connection, items)
  }

  /**
   * The affected-row count is dropped, so updating an id that is not stored passes silently.
   */
  public override suspend fun update(item: WatchedItem): Unit = performSuspending(__db, false,
      true) { _connection ->
    __updateAdapterOfWatchedItem.handle(_connection, item)
  }

  public override fun observeAll(profileId: Int): Flow<List<WatchedItem>> {
    // Lists entries newest first by watchedAt, and emits a new list after any change to
    // watched_items, not only after changes to this profile's rows.
    val _sql: String = "SELECT * FROM watched_items WHERE profileId = ? ORDER BY watchedAt DESC"
    return createFlow(__db, false, arrayOf("watched_items")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId.toLong())
        readRows(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Adds an exact match on the source string to the profile filter.
   */
  public override fun observeBySource(profileId: Int, source: String): Flow<List<WatchedItem>> {
    val _sql: String =
        "SELECT * FROM watched_items WHERE profileId = ? AND source = ? ORDER BY watchedAt DESC"
    return createFlow(__db, false, arrayOf("watched_items")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, source)
        readRows(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun findByMediaId(profileId: Int, mediaId: String): WatchedItem? {
    // LIMIT 1 returns whichever match comes first if one profile holds the same mediaId twice, and
    // null when there is none.
    val _sql: String = "SELECT * FROM watched_items WHERE profileId = ? AND mediaId = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, mediaId)
        readRows(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeWatchedIds(profileId: Int): Flow<List<String>> {
    // Selects only mediaId so readIds can read column 0 by position; duplicates in the table show
    // up as duplicates in the list.
    val _sql: String = "SELECT mediaId FROM watched_items WHERE profileId = ?"
    return createFlow(__db, false, arrayOf("watched_items")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId.toLong())
        readIds(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot form of observeWatchedIds, with the same query and the same result.
   */
  public override suspend fun getWatchedIds(profileId: Int): List<String> {
    val _sql: String = "SELECT mediaId FROM watched_items WHERE profileId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId.toLong())
        readIds(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeCount(profileId: Int): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM watched_items WHERE profileId = ?"
    return createFlow(__db, false, arrayOf("watched_items")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId.toLong())
        val _result: Int
        // COUNT(*) always returns one row, so the 0 fallback only guards against an empty step.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes by row id, whatever profile the row belongs to.
   */
  public override suspend fun deleteById(id: Long) {
    val _sql: String = "DELETE FROM watched_items WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row for that profile and media pair, not only the first one that findByMediaId
   * would return.
   */
  public override suspend fun deleteByMedia(profileId: Int, mediaId: String) {
    val _sql: String = "DELETE FROM watched_items WHERE profileId = ? AND mediaId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, mediaId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearProfile(profileId: Int) {
    // Removes all watched entries of one profile; no other table is touched here.
    val _sql: String = "DELETE FROM watched_items WHERE profileId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getUnsynced(): List<WatchedItem> {
    // Spans all profiles and returns the rows in no set order.
    val _sql: String = "SELECT * FROM watched_items WHERE traktSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readRows(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun markSynced(id: Long) {
    // Flags one row as synced; a later insertOrUpdate of the same item with traktSynced false
    // resets the flag.
    val _sql: String = "UPDATE watched_items SET traktSynced = 1 WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Steps the prepared statement to its end and maps each row by column name.
   */
  private fun readRows(_stmt: SQLiteStatement): List<WatchedItem> {
    // Resolves each column by name once, so a missing column throws before any row is read, and
    // then maps rows until the statement is exhausted.
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
    val _columnIndexOfMediaId: Int = getColumnIndexOrThrow(_stmt, "mediaId")
    val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
    val _columnIndexOfWatchedAt: Int = getColumnIndexOrThrow(_stmt, "watchedAt")
    val _columnIndexOfTraktSynced: Int = getColumnIndexOrThrow(_stmt, "traktSynced")
    val _result: MutableList<WatchedItem> = mutableListOf()
    while (_stmt.step()) {
      val _item: WatchedItem
      val _tmpId: Long
      _tmpId = _stmt.getLong(_columnIndexOfId)
      val _tmpProfileId: Int
      _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId).toInt()
      val _tmpMediaId: String
      _tmpMediaId = _stmt.getText(_columnIndexOfMediaId)
      val _tmpSource: String
      _tmpSource = _stmt.getText(_columnIndexOfSource)
      val _tmpWatchedAt: Long
      _tmpWatchedAt = _stmt.getLong(_columnIndexOfWatchedAt)
      val _tmpTraktSynced: Boolean
      val _tmp: Int
      // Any nonzero value reads as true.
      _tmp = _stmt.getLong(_columnIndexOfTraktSynced).toInt()
      _tmpTraktSynced = _tmp != 0
      _item = WatchedItem(_tmpId,_tmpProfileId,_tmpMediaId,_tmpSource,_tmpWatchedAt,_tmpTraktSynced)
      _result.add(_item)
    }
    return _result
  }

  /**
   * Reads the text of column 0 in every row, so it fits only queries that select mediaId as their
   * first column.
   */
  private fun readIds(_stmt: SQLiteStatement): List<String> {
    val _result: MutableList<String> = mutableListOf()
    while (_stmt.step()) {
      val _item: String
      // Column 0 is the mediaId selected by observeWatchedIds and getWatchedIds.
      _item = _stmt.getText(0)
      _result.add(_item)
    }
    return _result
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
