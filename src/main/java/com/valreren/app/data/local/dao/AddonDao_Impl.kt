/*
 * Implements AddonDao with Room by preparing each SQL statement on a connection that
 * performSuspending supplies, binding arguments by position and closing the statement in a finally
 * block. All reads share readAddons, which turns rows into AddonEntity values, while the one bulk
 * write goes through an insert adapter built once in the constructor. Writes run with the
 * transaction flag set and reads run in read-only mode. Booleans travel as the integers 0 and 1 in
 * both directions, and a null manifestJson is stored and read back as SQL NULL.
 */
package com.valreren.app.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.valreren.app.data.local.entity.AddonEntity

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AddonDao_Impl(
  __db: RoomDatabase,
) : AddonDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfAddonEntity: EntityInsertAdapter<AddonEntity>
  init {
    this.__db = __db
    // Built once and reused by every insertIfAbsent call; its bind order must match the column
    // list in the INSERT text, positions 1 to 6.
    this.__insertAdapterOfAddonEntity = object : EntityInsertAdapter<AddonEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `addons` (`id`,`manifestUrl`,`manifestJson`,`isSystem`,`isEnabled`,`priority`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AddonEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.manifestUrl)
        val _tmpManifestJson: String? = entity.manifestJson
        if (_tmpManifestJson == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpManifestJson)
        }
        // isSystem and isEnabled are stored as 1 or 0, the same encoding that getByKind binds and
        // readAddons decodes.
        val _tmp: Int = if (entity.isSystem) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmp_1: Int = if (entity.isEnabled) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        statement.bindLong(6, entity.priority.toLong())
      }
    }
  }

  /**
   * INSERT OR IGNORE skips any row that hits a uniqueness conflict, so reseeding leaves a stored
   * isEnabled or manifestJson as it is; an empty list writes nothing.
   */
  public override suspend fun insertIfAbsent(entities: List<AddonEntity>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfAddonEntity.insert(_connection, entities)
  }

  public override suspend fun getByKind(isSystem: Boolean): List<AddonEntity> {
    val _sql: String = "SELECT * FROM addons WHERE isSystem = ? ORDER BY priority DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The Boolean must be bound as 1 or 0 to match the stored integers, so true selects the
        // system addons.
        val _tmp: Int = if (isSystem) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        readAddons(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getById(id: String): AddonEntity? {
    val _sql: String = "SELECT * FROM addons WHERE id = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // LIMIT 1 leaves at most one row, so firstOrNull yields that row, or null when the id is
        // absent.
        readAddons(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun setEnabled(id: String, enabled: Boolean) {
    val _sql: String = "UPDATE addons SET isEnabled = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (enabled) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        // A single step runs the update; an unknown id changes no row and raises no error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateManifest(id: String, manifestJson: String) {
    val _sql: String = "UPDATE addons SET manifestJson = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, manifestJson)
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        // Replaces the whole stored manifest text; because the parameter is non-null, this path
        // cannot set the column back to NULL.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Steps the prepared statement to its end and maps each row by column name.
   */
  private fun readAddons(_stmt: SQLiteStatement): List<AddonEntity> {
    // Columns are found by name rather than by position, so the order of SELECT * columns does not
    // matter, and a missing column throws before any row is read.
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfManifestUrl: Int = getColumnIndexOrThrow(_stmt, "manifestUrl")
    val _columnIndexOfManifestJson: Int = getColumnIndexOrThrow(_stmt, "manifestJson")
    val _columnIndexOfIsSystem: Int = getColumnIndexOrThrow(_stmt, "isSystem")
    val _columnIndexOfIsEnabled: Int = getColumnIndexOrThrow(_stmt, "isEnabled")
    val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
    val _result: MutableList<AddonEntity> = mutableListOf()
    while (_stmt.step()) {
      val _tmpId: String = _stmt.getText(_columnIndexOfId)
      val _tmpManifestUrl: String = _stmt.getText(_columnIndexOfManifestUrl)
      val _tmpManifestJson: String?
      if (_stmt.isNull(_columnIndexOfManifestJson)) {
        _tmpManifestJson = null
      } else {
        _tmpManifestJson = _stmt.getText(_columnIndexOfManifestJson)
      }
      // Any nonzero stored value reads as true.
      val _tmpIsSystem: Boolean = _stmt.getLong(_columnIndexOfIsSystem).toInt() != 0
      val _tmpIsEnabled: Boolean = _stmt.getLong(_columnIndexOfIsEnabled).toInt() != 0
      val _tmpPriority: Int = _stmt.getLong(_columnIndexOfPriority).toInt()
      _result.add(AddonEntity(_tmpId,_tmpManifestUrl,_tmpManifestJson,_tmpIsSystem,_tmpIsEnabled,_tmpPriority))
    }
    return _result
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
