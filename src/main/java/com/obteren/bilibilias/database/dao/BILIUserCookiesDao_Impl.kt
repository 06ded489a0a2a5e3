/*
 * Implements BILIUserCookiesDao over SQLite statements. The insert adapter binds each entity into
 * one INSERT, the query maps rows back through the same DateConverter, and the delete reports its
 * row count. Every method runs through performSuspending, which sets whether the connection is
 * read-only and whether the block runs in a transaction.
 */
package com.obteren.bilibilias.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.obteren.bilibilias.database.converter.DateConverter
import com.obteren.bilibilias.database.entity.BILIUserCookiesEntity
import kotlin.reflect.KClass

public class BILIUserCookiesDao_Impl(
  __db: RoomDatabase,
) : BILIUserCookiesDao {
  private val __db: RoomDatabase

  /**
   * One converter instance serves both binding and reading, so dates round-trip as epoch
   * milliseconds.
   */
  private val __dateConverter: DateConverter = DateConverter()

  private val __insertAdapterOfBILIUserCookiesEntity: EntityInsertAdapter<BILIUserCookiesEntity> =
      object : EntityInsertAdapter<BILIUserCookiesEntity>() {
    // nullif(?, 0) binds the default id 0 as NULL, so SQLite assigns a new key. A nonzero id is
    // kept, and a duplicate one aborts under OR ABORT.
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `bili_user_cookies` (`id`,`userId`,`name`,`value`,`encoding`,`domain`,`path`,`secure`,`http_only`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

    // Bind positions follow the column list above: moving a column there means renumbering here.
    protected override fun bind(statement: SQLiteStatement, entity: BILIUserCookiesEntity) {
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.userId)
      statement.bindText(3, entity.name)
      statement.bindText(4, entity.value)
      statement.bindText(5, entity.encoding)
      val _tmpDomain: String? = entity.domain
      if (_tmpDomain == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpDomain)
      }
      val _tmpPath: String? = entity.path
      if (_tmpPath == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpPath)
      }
      // Booleans are stored as 1 or 0 and read back as true for any nonzero value.
      val _tmp: Int = if (entity.secure) 1 else 0
      statement.bindLong(8, _tmp.toLong())
      val _tmp_1: Int = if (entity.httpOnly) 1 else 0
      statement.bindLong(9, _tmp_1.toLong())
      // createdAt goes in as epoch milliseconds; it is never null here, since the entity field is
      // non-null.
      val _tmp_2: Long? = __dateConverter.dateToTimestamp(entity.createdAt)
      if (_tmp_2 == null) {
        statement.bindNull(10)
      } else {
        statement.bindLong(10, _tmp_2)
      }
    }
  }

  init {
    this.__db = __db
  }

  /**
   * Writable and in a transaction: the list is inserted as one unit, so a failing row rolls back
   * the rows before it.
   */
  public override suspend fun insertBILIUserCookies(cookies: List<BILIUserCookiesEntity>): Unit =
      performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    __insertAdapterOfBILIUserCookiesEntity.insert(_connection, cookies)
  }

  public override suspend fun getBILIUserCookiesByUid(userId: Long): List<BILIUserCookiesEntity> {
    val _sql: String = "select * from bili_user_cookies where userId = ?"
    // Read-only, without a transaction.
    return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        _stmt.bindLong(_argIndex, userId)
        // Indexes are looked up by name, so select * works in any column order; a missing column
        // throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfEncoding: Int = getColumnIndexOrThrow(_stmt, "encoding")
        val _columnIndexOfDomain: Int = getColumnIndexOrThrow(_stmt, "domain")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfSecure: Int = getColumnIndexOrThrow(_stmt, "secure")
        val _columnIndexOfHttpOnly: Int = getColumnIndexOrThrow(_stmt, "http_only")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _result: MutableList<BILIUserCookiesEntity> = mutableListOf()
        // One step per matching row; no match leaves the list empty.
        while (_stmt.step()) {
          val _item: BILIUserCookiesEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpValue: String
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          val _tmpEncoding: String
          _tmpEncoding = _stmt.getText(_columnIndexOfEncoding)
          val _tmpDomain: String?
          if (_stmt.isNull(_columnIndexOfDomain)) {
            _tmpDomain = null
          } else {
            _tmpDomain = _stmt.getText(_columnIndexOfDomain)
          }
          val _tmpPath: String?
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath)
          }
          val _tmpSecure: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfSecure).toInt()
          _tmpSecure = _tmp != 0
          val _tmpHttpOnly: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHttpOnly).toInt()
          _tmpHttpOnly = _tmp_1 != 0
          val _tmpCreatedAt: java.util.Date
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          val _tmp_3: java.util.Date? = __dateConverter.fromTimestamp(_tmp_2)
          // A NULL created_at fails the whole read rather than skipping the row.
          if (_tmp_3 == null) {
            throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_3
          }
          _item =
              BILIUserCookiesEntity(_tmpId,_tmpUserId,_tmpName,_tmpValue,_tmpEncoding,_tmpDomain,_tmpPath,_tmpSecure,_tmpHttpOnly,_tmpCreatedAt)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        // The statement is closed even when binding or reading throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteBILIUserCookiesByUid(userId: Long): Int {
    val _sql: String = "delete from bili_user_cookies where userId = ?"
    // Writable and in a transaction, like the insert.
    return performSuspending(__db, false, true) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        _stmt.bindLong(_argIndex, userId)
        _stmt.step()
        // Counts the rows changed by this delete and returns them as the method's Int.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty: no type converter has to be supplied from outside for this DAO.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
