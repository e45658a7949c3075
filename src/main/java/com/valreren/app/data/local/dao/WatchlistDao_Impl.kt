/*
 * Implements WatchlistDao against a Room database by running SQL directly on SQLite statements.
 * One insert adapter writes rows to the `watchlist` table, and each read builds WatchlistItem
 * objects column by column from a prepared statement. The suspending calls run their block through
 * performSuspending on a connection from the shared `__db`. Reads ask for a read-only connection
 * outside a transaction, while insert and delete ask for a writable one inside a transaction.
 * observeByProfile instead returns a Flow that reruns its query when the `watchlist` table
 * changes. Each method prepares its own statement and closes it in a finally block, so no
 * statement outlives its call.
 */
package com.valreren.app.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.valreren.app.data.local.entity.WatchlistItem
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Holds one RoomDatabase and one insert adapter, both set once in init. The column order in the
 * insert SQL, the bind indexes 1 to 8 and the WatchlistItem constructor order used by every read
 * must all stay in step.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class WatchlistDao_Impl(
  __db: RoomDatabase,
) : WatchlistDao {
  private val __db: RoomDatabase

  /**
   * Reused by every insert call; it owns the SQL text and the mapping from entity fields to
   * placeholders.
   */
  private val __insertAdapterOfWatchlistItem: EntityInsertAdapter<WatchlistItem>

  init {
    this.__db = __db
    this.__insertAdapterOfWatchlistItem = object : EntityInsertAdapter<WatchlistItem>() {
      // With INSERT OR REPLACE, a new row that collides with an existing one on any unique
      // constraint causes the old row to be deleted and the new one written, instead of the insert
      // failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `watchlist` (`id`,`profileId`,`mediaId`,`mediaType`,`title`,`posterUrl`,`addedAt`,`traktListId`) VALUES (?,?,?,?,?,?,?,?)"

      // Placeholders are 1-based and follow the column list: posterUrl is the sixth column named,
      // so it binds at index 6. profileId is widened to Long because integers are bound as 64-bit
      // values.
      protected override fun bind(statement: SQLiteStatement, entity: WatchlistItem) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.profileId.toLong())
        statement.bindText(3, entity.mediaId)
        statement.bindText(4, entity.mediaType)
        statement.bindText(5, entity.title)
        // The nullable field is copied to a local before the null check so the smart cast to
        // String holds; a null value is stored as SQL NULL.
        val _tmpPosterUrl: String? = entity.posterUrl
        if (_tmpPosterUrl == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpPosterUrl)
        }
        statement.bindLong(7, entity.addedAt)
        val _tmpTraktListId: String? = entity.traktListId
        if (_tmpTraktListId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpTraktListId)
        }
      }
    }
  }

  /**
   * Writable connection inside a transaction; the adapter prepares, binds and steps its statement
   * on that connection.
   */
  public override suspend fun insert(item: WatchlistItem): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfWatchlistItem.insert(_connection, item)
  }

  public override suspend fun getByProfile(profileId: Int): List<WatchlistItem> {
    // Rows come back newest first by addedAt; a profile with no rows yields an empty list, not
    // null.
    val _sql: String = "SELECT * FROM watchlist WHERE profileId = ? ORDER BY addedAt DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId.toLong())
        // Columns are looked up by name once, before stepping, because SELECT * does not fix their
        // positions in code; a missing column throws here, before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfMediaId: Int = getColumnIndexOrThrow(_stmt, "mediaId")
        val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "mediaType")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPosterUrl: Int = getColumnIndexOrThrow(_stmt, "posterUrl")
        val _columnIndexOfAddedAt: Int = getColumnIndexOrThrow(_stmt, "addedAt")
        val _columnIndexOfTraktListId: Int = getColumnIndexOrThrow(_stmt, "traktListId")
        val _result: MutableList<WatchlistItem> = mutableListOf()
        // Each step() moves to the next row and returns false after the last one, which ends the
        // loop.
        while (_stmt.step()) {
          val _item: WatchlistItem
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpProfileId: Int
          // profileId is read as a 64-bit integer and narrowed back to Int to match the entity
          // field.
          _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId).toInt()
          val _tmpMediaId: String
          _tmpMediaId = _stmt.getText(_columnIndexOfMediaId)
          val _tmpMediaType: String
          _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          // Nullable columns are checked with isNull first, so a stored NULL maps to null instead
          // of being read as text.
          val _tmpPosterUrl: String?
          if (_stmt.isNull(_columnIndexOfPosterUrl)) {
            _tmpPosterUrl = null
          } else {
            _tmpPosterUrl = _stmt.getText(_columnIndexOfPosterUrl)
          }
          val _tmpAddedAt: Long
          _tmpAddedAt = _stmt.getLong(_columnIndexOfAddedAt)
          val _tmpTraktListId: String?
          if (_stmt.isNull(_columnIndexOfTraktListId)) {
            _tmpTraktListId = null
          } else {
            _tmpTraktListId = _stmt.getText(_columnIndexOfTraktListId)
          }
          _item = WatchlistItem(_tmpId,_tmpProfileId,_tmpMediaId,_tmpMediaType,_tmpTitle,_tmpPosterUrl,_tmpAddedAt,_tmpTraktListId)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally frees the statement even when a column lookup or row mapping throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun getAll(): List<WatchlistItem> {
    // Sorted by profile ascending, then newest first within each profile: rows (profile 2, addedAt
    // 5), (1, 3), (1, 9) come back as (1, 9), (1, 3), (2, 5).
    val _sql: String = "SELECT * FROM watchlist ORDER BY profileId ASC, addedAt DESC"
    // There are no parameters to bind, so the result holds the rows of every profile.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfMediaId: Int = getColumnIndexOrThrow(_stmt, "mediaId")
        val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "mediaType")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPosterUrl: Int = getColumnIndexOrThrow(_stmt, "posterUrl")
        val _columnIndexOfAddedAt: Int = getColumnIndexOrThrow(_stmt, "addedAt")
        val _columnIndexOfTraktListId: Int = getColumnIndexOrThrow(_stmt, "traktListId")
        val _result: MutableList<WatchlistItem> = mutableListOf()
        while (_stmt.step()) {
          val _item: WatchlistItem
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpProfileId: Int
          _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId).toInt()
          val _tmpMediaId: String
          _tmpMediaId = _stmt.getText(_columnIndexOfMediaId)
          val _tmpMediaType: String
          _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPosterUrl: String?
          if (_stmt.isNull(_columnIndexOfPosterUrl)) {
            _tmpPosterUrl = null
          } else {
            _tmpPosterUrl = _stmt.getText(_columnIndexOfPosterUrl)
          }
          val _tmpAddedAt: Long
          _tmpAddedAt = _stmt.getLong(_columnIndexOfAddedAt)
          val _tmpTraktListId: String?
          if (_stmt.isNull(_columnIndexOfTraktListId)) {
            _tmpTraktListId = null
          } else {
            _tmpTraktListId = _stmt.getText(_columnIndexOfTraktListId)
          }
          _item = WatchlistItem(_tmpId,_tmpProfileId,_tmpMediaId,_tmpMediaType,_tmpTitle,_tmpPosterUrl,_tmpAddedAt,_tmpTraktListId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Not suspending: the returned Flow runs the block when collected, then again each time Room
   * reports the `watchlist` table as changed, emitting a fresh list on each run.
   */
  public override fun observeByProfile(profileId: Int): Flow<List<WatchlistItem>> {
    val _sql: String = "SELECT * FROM watchlist WHERE profileId = ? ORDER BY addedAt DESC"
    // The table array names what is watched for changes; a query here that also read another table
    // would only rerun on that table's changes if it were listed too.
    return createFlow(__db, false, arrayOf("watchlist")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfMediaId: Int = getColumnIndexOrThrow(_stmt, "mediaId")
        val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "mediaType")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPosterUrl: Int = getColumnIndexOrThrow(_stmt, "posterUrl")
        val _columnIndexOfAddedAt: Int = getColumnIndexOrThrow(_stmt, "addedAt")
        val _columnIndexOfTraktListId: Int = getColumnIndexOrThrow(_stmt, "traktListId")
        val _result: MutableList<WatchlistItem> = mutableListOf()
        while (_stmt.step()) {
          val _item: WatchlistItem
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpProfileId: Int
          _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId).toInt()
          val _tmpMediaId: String
          _tmpMediaId = _stmt.getText(_columnIndexOfMediaId)
          val _tmpMediaType: String
          _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPosterUrl: String?
          if (_stmt.isNull(_columnIndexOfPosterUrl)) {
            _tmpPosterUrl = null
          } else {
            _tmpPosterUrl = _stmt.getText(_columnIndexOfPosterUrl)
          }
          val _tmpAddedAt: Long
          _tmpAddedAt = _stmt.getLong(_columnIndexOfAddedAt)
          val _tmpTraktListId: String?
          if (_stmt.isNull(_columnIndexOfTraktListId)) {
            _tmpTraktListId = null
          } else {
            _tmpTraktListId = _stmt.getText(_columnIndexOfTraktListId)
          }
          _item = WatchlistItem(_tmpId,_tmpProfileId,_tmpMediaId,_tmpMediaType,_tmpTitle,_tmpPosterUrl,_tmpAddedAt,_tmpTraktListId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns null when no row matches. If several rows share the profile and media id, only the
   * first row stepped is returned, and the query sets no order for that.
   */
  public override suspend fun getByProfileAndMedia(profileId: Int, mediaId: String): WatchlistItem? {
    val _sql: String = "SELECT * FROM watchlist WHERE profileId = ? AND mediaId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, mediaId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfMediaId: Int = getColumnIndexOrThrow(_stmt, "mediaId")
        val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "mediaType")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPosterUrl: Int = getColumnIndexOrThrow(_stmt, "posterUrl")
        val _columnIndexOfAddedAt: Int = getColumnIndexOrThrow(_stmt, "addedAt")
        val _columnIndexOfTraktListId: Int = getColumnIndexOrThrow(_stmt, "traktListId")
        val _result: WatchlistItem?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpProfileId: Int
          _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId).toInt()
          val _tmpMediaId: String
          _tmpMediaId = _stmt.getText(_columnIndexOfMediaId)
          val _tmpMediaType: String
          _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPosterUrl: String?
          if (_stmt.isNull(_columnIndexOfPosterUrl)) {
            _tmpPosterUrl = null
          } else {
            _tmpPosterUrl = _stmt.getText(_columnIndexOfPosterUrl)
          }
          val _tmpAddedAt: Long
          _tmpAddedAt = _stmt.getLong(_columnIndexOfAddedAt)
          val _tmpTraktListId: String?
          if (_stmt.isNull(_columnIndexOfTraktListId)) {
            _tmpTraktListId = null
          } else {
            _tmpTraktListId = _stmt.getText(_columnIndexOfTraktListId)
          }
          _result = WatchlistItem(_tmpId,_tmpProfileId,_tmpMediaId,_tmpMediaType,_tmpTitle,_tmpPosterUrl,_tmpAddedAt,_tmpTraktListId)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun isInWatchlist(profileId: Int, mediaId: String): Boolean {
    // EXISTS always yields exactly one row holding 0 or 1, so when a matching row is present the
    // value read is 1 and the method returns true.
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM watchlist WHERE profileId = ? AND mediaId = ?)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, mediaId)
        val _result: Boolean
        // The else branch covers a step that returns no row, which this EXISTS query does not
        // produce; in that case the method would report false.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One step executes the delete; matching no rows is not an error and changes nothing. Like
   * insert, it runs on a writable connection inside a transaction.
   */
  public override suspend fun delete(profileId: Int, mediaId: String): Unit {
    val _sql: String = "DELETE FROM watchlist WHERE profileId = ? AND mediaId = ?"
    performSuspending(__db, false, true) { _connection ->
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

  public companion object {
    /**
     * Empty because every column is bound and read as a plain integer or text value, so this class
     * needs no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
