/*
 * Implements BridgeDao over the id_bridge table with hand-written SQL against the RoomDatabase it
 * is given. Both insert methods share one insert adapter that upserts through INSERT OR REPLACE.
 * The three reads follow the same steps: prepare a statement, bind parameters from index 1,
 * resolve column indexes by name, map each stepped row to a BridgeEntry, and close the statement
 * in finally. Every call goes through performSuspending: writes run with isReadOnly false and
 * inTransaction true, and reads run the other way round.
 */
package com.valreren.app.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.valreren.app.data.local.entity.BridgeEntry

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class BridgeDao_Impl(
  __db: RoomDatabase,
) : BridgeDao {
  /**
   * The database every method runs against; it is assigned once in init and never replaced.
   */
  private val __db: RoomDatabase

  /**
   * Built once and shared by insert and insertBatch, so both writes use the same SQL and the same
   * bind order.
   */
  private val __insertAdapterOfBridgeEntry: EntityInsertAdapter<BridgeEntry>
  init {
    this.__db = __db
    this.__insertAdapterOfBridgeEntry = object : EntityInsertAdapter<BridgeEntry>() {
      // OR REPLACE makes a row that clashes on a unique or primary key get deleted and replaced
      // whole, so inserting an existing tmdbId overwrites it instead of failing. The six
      // placeholders take bind indexes 1 to 6, in the column order listed here.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `id_bridge` (`tmdbId`,`imdbId`,`tmdbPrefixed`,`tmdbUnderscored`,`mediaType`,`lastUpdated`) VALUES (?,?,?,?,?,?)"

      // Bind indexes must match the column list in createQuery. The Int tmdbId is widened to Long.
      // imdbId and mediaType are bound as text with no null check, while the two nullable string
      // fields become SQL NULL when they are null.
      protected override fun bind(statement: SQLiteStatement, entity: BridgeEntry) {
        statement.bindLong(1, entity.tmdbId.toLong())
        statement.bindText(2, entity.imdbId)
        val _tmpTmdbPrefixed: String? = entity.tmdbPrefixed
        if (_tmpTmdbPrefixed == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTmdbPrefixed)
        }
        val _tmpTmdbUnderscored: String? = entity.tmdbUnderscored
        if (_tmpTmdbUnderscored == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpTmdbUnderscored)
        }
        statement.bindText(5, entity.mediaType)
        statement.bindLong(6, entity.lastUpdated)
      }
    }
  }

  /**
   * Writes one entry inside a transaction; a row with a conflicting key is replaced.
   */
  public override suspend fun insert(entry: BridgeEntry): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfBridgeEntry.insert(_connection, entry)
  }

  /**
   * Hands the whole list to the adapter inside the single transaction opened by performSuspending,
   * rather than one transaction per entry.
   */
  public override suspend fun insertBatch(entries: List<BridgeEntry>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfBridgeEntry.insert(_connection, entries)
  }

  /**
   * Reads only the first stepped row and returns null when no row has this tmdbId.
   */
  public override suspend fun getByTmdbId(tmdbId: Int): BridgeEntry? {
    val _sql: String = "SELECT * FROM id_bridge WHERE tmdbId = ?"
    // Marked read-only and run without a transaction, because the block only selects.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // SQLite parameter indexes start at 1, so the only placeholder is index 1.
        _stmt.bindLong(_argIndex, tmdbId.toLong())
        // Columns are found by name because of SELECT *; a missing column throws here before any
        // row is read.
        val _columnIndexOfTmdbId: Int = getColumnIndexOrThrow(_stmt, "tmdbId")
        val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "imdbId")
        val _columnIndexOfTmdbPrefixed: Int = getColumnIndexOrThrow(_stmt, "tmdbPrefixed")
        val _columnIndexOfTmdbUnderscored: Int = getColumnIndexOrThrow(_stmt, "tmdbUnderscored")
        val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "mediaType")
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "lastUpdated")
        val _result: BridgeEntry?
        if (_stmt.step()) {
          val _tmpTmdbId: Int
          // The stored Long is narrowed back to Int, which reverses the toLong used when the value
          // was bound.
          _tmpTmdbId = _stmt.getLong(_columnIndexOfTmdbId).toInt()
          val _tmpImdbId: String
          _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
          // The nullable columns are checked with isNull first, so SQL NULL becomes Kotlin null
          // instead of being read as text.
          val _tmpTmdbPrefixed: String?
          if (_stmt.isNull(_columnIndexOfTmdbPrefixed)) {
            _tmpTmdbPrefixed = null
          } else {
            _tmpTmdbPrefixed = _stmt.getText(_columnIndexOfTmdbPrefixed)
          }
          val _tmpTmdbUnderscored: String?
          if (_stmt.isNull(_columnIndexOfTmdbUnderscored)) {
            _tmpTmdbUnderscored = null
          } else {
            _tmpTmdbUnderscored = _stmt.getText(_columnIndexOfTmdbUnderscored)
          }
          val _tmpMediaType: String
          _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
          val _tmpLastUpdated: Long
          _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated)
          // Arguments are passed by position, so their order must match BridgeEntry's constructor.
          _result = BridgeEntry(_tmpTmdbId,_tmpImdbId,_tmpTmdbPrefixed,_tmpTmdbUnderscored,_tmpMediaType,_tmpLastUpdated)
        } else {
          _result = null
        }
        _result
      } finally {
        // Runs on success and on exception alike, so the prepared statement is always released.
        _stmt.close()
      }
    }
  }

  /**
   * Maps rows the same way as getByTmdbId. The query has no ORDER BY, so if several rows share an
   * imdbId, whichever one SQLite steps to first is returned.
   */
  public override suspend fun getByImdbId(imdbId: String): BridgeEntry? {
    val _sql: String = "SELECT * FROM id_bridge WHERE imdbId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, imdbId)
        val _columnIndexOfTmdbId: Int = getColumnIndexOrThrow(_stmt, "tmdbId")
        val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "imdbId")
        val _columnIndexOfTmdbPrefixed: Int = getColumnIndexOrThrow(_stmt, "tmdbPrefixed")
        val _columnIndexOfTmdbUnderscored: Int = getColumnIndexOrThrow(_stmt, "tmdbUnderscored")
        val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "mediaType")
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "lastUpdated")
        val _result: BridgeEntry?
        if (_stmt.step()) {
          val _tmpTmdbId: Int
          _tmpTmdbId = _stmt.getLong(_columnIndexOfTmdbId).toInt()
          val _tmpImdbId: String
          _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
          val _tmpTmdbPrefixed: String?
          if (_stmt.isNull(_columnIndexOfTmdbPrefixed)) {
            _tmpTmdbPrefixed = null
          } else {
            _tmpTmdbPrefixed = _stmt.getText(_columnIndexOfTmdbPrefixed)
          }
          val _tmpTmdbUnderscored: String?
          if (_stmt.isNull(_columnIndexOfTmdbUnderscored)) {
            _tmpTmdbUnderscored = null
          } else {
            _tmpTmdbUnderscored = _stmt.getText(_columnIndexOfTmdbUnderscored)
          }
          val _tmpMediaType: String
          _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
          val _tmpLastUpdated: Long
          _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated)
          _result = BridgeEntry(_tmpTmdbId,_tmpImdbId,_tmpTmdbPrefixed,_tmpTmdbUnderscored,_tmpMediaType,_tmpLastUpdated)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The SQL is built on each call because the number of placeholders depends on the list size. For
   * example, three ids give "IN (?,?,?)". Ids with no row are left out, and because there is no
   * ORDER BY, the results do not follow the input order.
   */
  public override suspend fun getBatch(tmdbIds: List<Int>): List<BridgeEntry> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM id_bridge WHERE tmdbId IN (")
    val _inputSize: Int = tmdbIds.size
    // Appends one comma-separated ? per id, between the brackets added around it.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Ids are bound in list order starting at 1, so each one lands on the placeholder made for
        // it; a repeated id is simply bound twice.
        for (_item: Int in tmdbIds) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        val _columnIndexOfTmdbId: Int = getColumnIndexOrThrow(_stmt, "tmdbId")
        val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "imdbId")
        val _columnIndexOfTmdbPrefixed: Int = getColumnIndexOrThrow(_stmt, "tmdbPrefixed")
        val _columnIndexOfTmdbUnderscored: Int = getColumnIndexOrThrow(_stmt, "tmdbUnderscored")
        val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "mediaType")
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "lastUpdated")
        val _result: MutableList<BridgeEntry> = mutableListOf()
        // Unlike the single-row reads, this keeps stepping until the result set is exhausted and
        // collects every row.
        while (_stmt.step()) {
          val _item_1: BridgeEntry
          val _tmpTmdbId: Int
          _tmpTmdbId = _stmt.getLong(_columnIndexOfTmdbId).toInt()
          val _tmpImdbId: String
          _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
          val _tmpTmdbPrefixed: String?
          if (_stmt.isNull(_columnIndexOfTmdbPrefixed)) {
            _tmpTmdbPrefixed = null
          } else {
            _tmpTmdbPrefixed = _stmt.getText(_columnIndexOfTmdbPrefixed)
          }
          val _tmpTmdbUnderscored: String?
          if (_stmt.isNull(_columnIndexOfTmdbUnderscored)) {
            _tmpTmdbUnderscored = null
          } else {
            _tmpTmdbUnderscored = _stmt.getText(_columnIndexOfTmdbUnderscored)
          }
          val _tmpMediaType: String
          _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
          val _tmpLastUpdated: Long
          _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated)
          _item_1 = BridgeEntry(_tmpTmdbId,_tmpImdbId,_tmpTmdbPrefixed,_tmpTmdbUnderscored,_tmpMediaType,_tmpLastUpdated)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every column maps directly to an Int, Long or String binding.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
