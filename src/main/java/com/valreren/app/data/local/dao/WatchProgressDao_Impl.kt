/*
 * Implements WatchProgressDao with Room over the watch_progress table, which holds playback
 * positions tied to a profile and a media id, along with a finished flag and a traktSynced flag. A
 * single insert adapter serves insertOrUpdate, and every query maps its rows through readRows.
 * Suspending calls run through performSuspending, while observeContinueWatching returns a Flow
 * that reruns on table changes. The continue-watching queries list unfinished items, most recently
 * played first, capped by a limit the caller gives. getUnsynced and markSynced work as a pair: one
 * reads the rows whose flag is still 0, the other sets the flag by row id.
 */
package com.valreren.app.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.valreren.app.data.local.entity.WatchProgress

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class WatchProgressDao_Impl(
  __db: RoomDatabase,
) : WatchProgressDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfWatchProgress: EntityInsertAdapter<WatchProgress>
  init {
    this.__db = __db
    // OR REPLACE with nullif(?, 0): an id of 0 lets the database assign a new key, while an
    // existing id makes the new row replace the stored one, so passing back the id that was read
    // updates that row instead of adding another.
    this.__insertAdapterOfWatchProgress = object : EntityInsertAdapter<WatchProgress>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `watch_progress` (`id`,`profileId`,`mediaId`,`positionMs`,`durationMs`,`isWatched`,`lastPlayedAt`,`traktSynced`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: WatchProgress) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.profileId.toLong())
        statement.bindText(3, entity.mediaId)
        statement.bindLong(4, entity.positionMs)
        statement.bindLong(5, entity.durationMs)
        // isWatched and traktSynced are stored as 1 or 0, which is what the isWatched = 0 and
        // traktSynced = 0 filters below compare against.
        val _tmp: Int = if (entity.isWatched) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        statement.bindLong(7, entity.lastPlayedAt)
        val _tmp_1: Int = if (entity.traktSynced) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
      }
    }
  }

  public override suspend fun insertOrUpdate(progress: WatchProgress): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWatchProgress.insert(_connection, progress)
  }

  /**
   * If more than one row matches, readRows stops after the first because of the cap of 1, so the
   * result is whichever row SQLite returns first.
   */
  public override suspend fun getByProfileAndMedia(profileId: Int, mediaId: String): WatchProgress? {
    val _sql: String = "SELECT * FROM watch_progress WHERE profileId = ? AND mediaId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, mediaId)
        readRows(_stmt, 1).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getContinueWatching(profileId: Int, limit: Int): List<WatchProgress> {
    // Skips finished items and lists the rest with the newest play first; LIMIT is bound as an
    // argument, and in SQLite a negative limit returns all rows.
    val _sql: String = "SELECT * FROM watch_progress WHERE profileId = ? AND isWatched = 0 ORDER BY lastPlayedAt DESC LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, limit.toLong())
        readRows(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAll(): List<WatchProgress> {
    // Groups all rows by profile in ascending order, with each group's newest play first.
    val _sql: String = "SELECT * FROM watch_progress ORDER BY profileId ASC, lastPlayedAt DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readRows(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getUnsynced(): List<WatchProgress> {
    // Returns the rows of every profile whose traktSynced flag is 0, in no set order.
    val _sql: String = "SELECT * FROM watch_progress WHERE traktSynced = 0"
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
    // Sets the flag on one row by id; an unknown id changes nothing, and a later insertOrUpdate
    // that binds traktSynced as false clears it again.
    val _sql: String = "UPDATE watch_progress SET traktSynced = 1 WHERE id = ?"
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

  public override suspend fun deleteByProfileAndMedia(profileId: Int, mediaId: String) {
    // Removes the progress for one profile and media pair; rows of other profiles with the same
    // mediaId stay.
    val _sql: String = "DELETE FROM watch_progress WHERE profileId = ? AND mediaId = ?"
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

  public override fun observeContinueWatching(profileId: Int, limit: Int): Flow<List<WatchProgress>> {
    val _sql: String = "SELECT * FROM watch_progress WHERE profileId = ? AND isWatched = 0 ORDER BY lastPlayedAt DESC LIMIT ?"
    // Runs the same query as getContinueWatching, but emits again after any write to
    // watch_progress, including writes for other profiles.
    return createFlow(__db, false, arrayOf("watch_progress")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, limit.toLong())
        readRows(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Steps the prepared statement (at most maxRows rows) and maps each row by column name.
   */
  private fun readRows(_stmt: SQLiteStatement, maxRows: Int = Int.MAX_VALUE): List<WatchProgress> {
    // maxRows stops stepping early: getByProfileAndMedia passes 1 so only one row is mapped, while
    // the other callers keep the Int.MAX_VALUE default and read every row.
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
    val _columnIndexOfMediaId: Int = getColumnIndexOrThrow(_stmt, "mediaId")
    val _columnIndexOfPositionMs: Int = getColumnIndexOrThrow(_stmt, "positionMs")
    val _columnIndexOfDurationMs: Int = getColumnIndexOrThrow(_stmt, "durationMs")
    val _columnIndexOfIsWatched: Int = getColumnIndexOrThrow(_stmt, "isWatched")
    val _columnIndexOfLastPlayedAt: Int = getColumnIndexOrThrow(_stmt, "lastPlayedAt")
    val _columnIndexOfTraktSynced: Int = getColumnIndexOrThrow(_stmt, "traktSynced")
    val _result: MutableList<WatchProgress> = mutableListOf()
    // The size check comes first, so no extra step is taken once the cap is reached.
    while (_result.size < maxRows && _stmt.step()) {
      val _item: WatchProgress
      val _tmpId: Long
      _tmpId = _stmt.getLong(_columnIndexOfId)
      val _tmpProfileId: Int
      _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId).toInt()
      val _tmpMediaId: String
      _tmpMediaId = _stmt.getText(_columnIndexOfMediaId)
      val _tmpPositionMs: Long
      _tmpPositionMs = _stmt.getLong(_columnIndexOfPositionMs)
      val _tmpDurationMs: Long
      _tmpDurationMs = _stmt.getLong(_columnIndexOfDurationMs)
      val _tmpIsWatched: Boolean
      val _tmp: Int
      // Any nonzero integer reads as true, for both flag columns.
      _tmp = _stmt.getLong(_columnIndexOfIsWatched).toInt()
      _tmpIsWatched = _tmp != 0
      val _tmpLastPlayedAt: Long
      _tmpLastPlayedAt = _stmt.getLong(_columnIndexOfLastPlayedAt)
      val _tmpTraktSynced: Boolean
      val _tmp_1: Int
      _tmp_1 = _stmt.getLong(_columnIndexOfTraktSynced).toInt()
      _tmpTraktSynced = _tmp_1 != 0
      _item = WatchProgress(_tmpId,_tmpProfileId,_tmpMediaId,_tmpPositionMs,_tmpDurationMs,_tmpIsWatched,_tmpLastPlayedAt,_tmpTraktSynced)
      _result.add(_item)
    }
    return _result
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
