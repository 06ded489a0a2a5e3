/*
 * Reads and writes rows of the bili_users table as BILIUsersEntity objects through Room's SQLite
 * connection API. Every public method hands a block to performSuspending on the one RoomDatabase.
 * Writes pass false, true, so they get a writable connection inside a transaction. Reads pass
 * true, false, so they get a read-only connection without one. Two converter instances turn
 * LoginPlatform and Date into stored text and numbers and back. Insert and update go through
 * prebuilt adapters, while each query prepares its own statement, binds arguments, maps rows by
 * column name and closes the statement in a finally block.
 */
package com.obteren.bilibilias.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.obteren.bilibilias.database.converter.DateConverter
import com.obteren.bilibilias.database.converter.LoginPlatformConverter
import com.obteren.bilibilias.database.entity.BILIUsersEntity
import com.obteren.bilibilias.database.entity.LoginPlatform
import kotlin.reflect.KClass

/**
 * Implements BILIUsersDao over a single RoomDatabase passed in by the caller. The instance holds
 * only that database, the two converters and the two adapters, all created once in the constructor
 * and reused by every call, so no per-call state is kept between methods.
 */
public class BILIUsersDao_Impl(
  __db: RoomDatabase,
) : BILIUsersDao {
  /**
   * Assigned once in init and passed to performSuspending by every method. It is never read for
   * anything else, so all connection and transaction handling comes from that helper.
   */
  private val __db: RoomDatabase

  /**
   * Writes the login_platform column in both adapters and parses it back in every query. If
   * fromString yields null for a stored value, the row mapping throws instead of returning an
   * entity.
   */
  private val __loginPlatformConverter: LoginPlatformConverter = LoginPlatformConverter()

  /**
   * Turns createdAt into a nullable Long for storage and back into a Date on read. A null from
   * fromTimestamp on read makes the row mapping throw, because the entity's createdAt is non-null.
   */
  private val __dateConverter: DateConverter = DateConverter()

  /**
   * Builds the insert statement from createQuery and fills it with bind for each entity.
   * insertBILIUser uses it through insertAndReturnId, which yields the new rowid, or -1 when the
   * insert changed no rows.
   */
  private val __insertAdapterOfBILIUsersEntity: EntityInsertAdapter<BILIUsersEntity> = object :
      EntityInsertAdapter<BILIUsersEntity>() {
    // With INSERT OR IGNORE, a row that breaks a constraint is skipped with no error. nullif(?, 0)
    // turns an id of 0 into NULL so SQLite picks the key. For example, entity.id 0 is stored under
    // a fresh rowid such as 5, while entity.id 7 is stored as 7 or silently skipped if a row 7
    // already exists.
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `bili_users` (`id`,`login_platform`,`mid`,`name`,`face`,`level`,`vip_state`,`refresh_token`,`access_token`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

    // Parameter indexes 1 to 10 follow the column list in the INSERT text one for one. Reordering
    // or adding a column in the SQL needs the same change to these indexes, or values land in the
    // wrong columns.
    protected override fun bind(statement: SQLiteStatement, entity: BILIUsersEntity) {
      statement.bindLong(1, entity.id)
      // The converter's result may be null and is then bound as SQL NULL. A row stored that way
      // cannot be read back, because fromString would give null and the read path throws.
      val _tmp: String? = __loginPlatformConverter.loginPlatformToString(entity.loginPlatform)
      if (_tmp == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmp)
      }
      statement.bindLong(3, entity.mid)
      // name and face are non-null on the entity, so they are bound as text with no null check.
      statement.bindText(4, entity.name)
      statement.bindText(5, entity.face)
      // level and vipState are Int values widened to Long for binding. The read path narrows them
      // back with toInt, so values within Int range round-trip unchanged.
      statement.bindLong(6, entity.level.toLong())
      statement.bindLong(7, entity.vipState.toLong())
      val _tmpRefreshToken: String? = entity.refreshToken
      if (_tmpRefreshToken == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpRefreshToken)
      }
      val _tmpAccessToken: String? = entity.accessToken
      if (_tmpAccessToken == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpAccessToken)
      }
      // A null timestamp is stored as NULL. Any query that later reads that row throws
      // IllegalStateException, because createdAt must be non-null.
      val _tmp_1: Long? = __dateConverter.dateToTimestamp(entity.createdAt)
      if (_tmp_1 == null) {
        statement.bindNull(10)
      } else {
        statement.bindLong(10, _tmp_1)
      }
    }
  }

  /**
   * Builds the update statement for updateBILIUser. With OR ABORT, a constraint violation stops
   * the statement and throws, and performSuspending's transaction then does not commit. The
   * changed-row count from handle is dropped by updateBILIUser.
   */
  private val __updateAdapterOfBILIUsersEntity: EntityDeleteOrUpdateAdapter<BILIUsersEntity> = object
      : EntityDeleteOrUpdateAdapter<BILIUsersEntity>() {
    // id is both written by parameter 1 and matched by parameter 11. Both come from entity.id, so
    // the key never changes. An entity whose id has no row updates nothing and raises no error.
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `bili_users` SET `id` = ?,`login_platform` = ?,`mid` = ?,`name` = ?,`face` = ?,`level` = ?,`vip_state` = ?,`refresh_token` = ?,`access_token` = ?,`created_at` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: BILIUsersEntity) {
      // Parameters 1 to 10 use the same order and conversions as the insert adapter, so a value
      // written by insert and rewritten by update is stored the same way.
      statement.bindLong(1, entity.id)
      val _tmp: String? = __loginPlatformConverter.loginPlatformToString(entity.loginPlatform)
      if (_tmp == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmp)
      }
      statement.bindLong(3, entity.mid)
      statement.bindText(4, entity.name)
      statement.bindText(5, entity.face)
      statement.bindLong(6, entity.level.toLong())
      statement.bindLong(7, entity.vipState.toLong())
      val _tmpRefreshToken: String? = entity.refreshToken
      if (_tmpRefreshToken == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpRefreshToken)
      }
      val _tmpAccessToken: String? = entity.accessToken
      if (_tmpAccessToken == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpAccessToken)
      }
      val _tmp_1: Long? = __dateConverter.dateToTimestamp(entity.createdAt)
      if (_tmp_1 == null) {
        statement.bindNull(10)
      } else {
        statement.bindLong(10, _tmp_1)
      }
      // The WHERE key is bound last, at index 11, after the ten SET values.
      statement.bindLong(11, entity.id)
    }
  }

  init {
    this.__db = __db
  }

  /**
   * Runs the insert on a writable connection inside a transaction and returns the id from
   * insertAndReturnId. A caller can test for -1 to see that the row was ignored, for example when
   * its id already exists.
   */
  public override suspend fun insertBILIUser(biliUsersEntity: BILIUsersEntity): Long =
      performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    val _result: Long = __insertAdapterOfBILIUsersEntity.insertAndReturnId(_connection, biliUsersEntity)
    _result
  }

  /**
   * Applies the update in a writable transaction and returns nothing. The caller cannot tell
   * whether any row matched entity.id.
   */
  public override suspend fun updateBILIUser(biliUsersEntity: BILIUsersEntity) {
    performSuspending(__db, false, true) { _connection: SQLiteConnection ->
      __updateAdapterOfBILIUsersEntity.handle(_connection, biliUsersEntity)
    }
  }

  /**
   * Returns the first row whose mid and platform both match, or null when none does. Only one step
   * is taken, so extra matches are ignored. With no ORDER BY, which of several matches comes back
   * is not fixed by the SQL.
   */
  public override suspend fun getBILIUserByMidAndPlatform(mid: Long, loginPlatform: LoginPlatform):
      BILIUsersEntity? {
    // select * leaves column order to the table, so every column position below is looked up by
    // name rather than assumed.
    val _sql: String = "select * from bili_users where mid = ? and login_platform = ?"
    return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // Arguments bind from index 1 upward in the order the placeholders appear in _sql, so mid is
      // 1 and login_platform is 2.
      var _argIndex: Int = 1
      try {
        _stmt.bindLong(_argIndex, mid)
        _argIndex = 2
        // The platform argument uses the private enum-to-text mapping at the end of the class, not
        // the converter used on insert. A row matches only if both produce the same text for that
        // platform.
        _stmt.bindText(_argIndex, __LoginPlatform_enumToString(loginPlatform))
        // getColumnIndexOrThrow throws if the named column is absent from the result, so a schema
        // without one of these ten columns fails here before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLoginPlatform: Int = getColumnIndexOrThrow(_stmt, "login_platform")
        val _columnIndexOfMid: Int = getColumnIndexOrThrow(_stmt, "mid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfFace: Int = getColumnIndexOrThrow(_stmt, "face")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfVipState: Int = getColumnIndexOrThrow(_stmt, "vip_state")
        val _columnIndexOfRefreshToken: Int = getColumnIndexOrThrow(_stmt, "refresh_token")
        val _columnIndexOfAccessToken: Int = getColumnIndexOrThrow(_stmt, "access_token")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        // step() moves to the first result row and returns false when there is none, which gives
        // the null result. It is called once because the method returns at most one entity.
        val _result: BILIUsersEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpLoginPlatform: LoginPlatform
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfLoginPlatform)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfLoginPlatform)
          }
          // A NULL column reaches fromString as null. That, or any text the converter cannot map,
          // gives null and throws below instead of building an entity with a missing platform.
          val _tmp_1: LoginPlatform? = __loginPlatformConverter.fromString(_tmp)
          if (_tmp_1 == null) {
            throw IllegalStateException("Expected NON-NULL 'com.obteren.bilibilias.database.entity.LoginPlatform', but it was NULL.")
          } else {
            _tmpLoginPlatform = _tmp_1
          }
          val _tmpMid: Long
          _tmpMid = _stmt.getLong(_columnIndexOfMid)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpFace: String
          _tmpFace = _stmt.getText(_columnIndexOfFace)
          val _tmpLevel: Int
          // Stored integers are read as Long and cut to Int. A value outside Int range would wrap,
          // for example 2147483648 becomes -2147483648.
          _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
          val _tmpVipState: Int
          _tmpVipState = _stmt.getLong(_columnIndexOfVipState).toInt()
          val _tmpRefreshToken: String?
          if (_stmt.isNull(_columnIndexOfRefreshToken)) {
            _tmpRefreshToken = null
          } else {
            _tmpRefreshToken = _stmt.getText(_columnIndexOfRefreshToken)
          }
          val _tmpAccessToken: String?
          if (_stmt.isNull(_columnIndexOfAccessToken)) {
            _tmpAccessToken = null
          } else {
            _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken)
          }
          val _tmpCreatedAt: java.util.Date
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          // A NULL created_at, or a timestamp the converter rejects, ends in the
          // IllegalStateException below. One bad row therefore makes the whole query fail rather
          // than being skipped.
          val _tmp_3: java.util.Date? = __dateConverter.fromTimestamp(_tmp_2)
          if (_tmp_3 == null) {
            throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_3
          }
          _result =
              BILIUsersEntity(_tmpId,_tmpLoginPlatform,_tmpMid,_tmpName,_tmpFace,_tmpLevel,_tmpVipState,_tmpRefreshToken,_tmpAccessToken,_tmpCreatedAt)
        } else {
          _result = null
        }
        // The labeled return hands the entity out of the performSuspending block. The finally
        // still runs, so the statement is closed on both the return path and the throw paths
        // above.
        return@performSuspending _result
      } finally {
        // Closing the prepared statement releases it on every path, including the
        // IllegalStateException and column-lookup failures.
        _stmt.close()
      }
    }
  }

  /**
   * Returns one row for the given platform, or null. When several accounts share a platform, only
   * the first row SQLite yields is mapped. It uses the same text mapping and row conversion as
   * getBILIUserByMidAndPlatform.
   */
  public override suspend fun getBILIUserByPlatform(loginPlatform: LoginPlatform): BILIUsersEntity? {
    val _sql: String = "select * from bili_users where login_platform = ?"
    return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        _stmt.bindText(_argIndex, __LoginPlatform_enumToString(loginPlatform))
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLoginPlatform: Int = getColumnIndexOrThrow(_stmt, "login_platform")
        val _columnIndexOfMid: Int = getColumnIndexOrThrow(_stmt, "mid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfFace: Int = getColumnIndexOrThrow(_stmt, "face")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfVipState: Int = getColumnIndexOrThrow(_stmt, "vip_state")
        val _columnIndexOfRefreshToken: Int = getColumnIndexOrThrow(_stmt, "refresh_token")
        val _columnIndexOfAccessToken: Int = getColumnIndexOrThrow(_stmt, "access_token")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _result: BILIUsersEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpLoginPlatform: LoginPlatform
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfLoginPlatform)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfLoginPlatform)
          }
          val _tmp_1: LoginPlatform? = __loginPlatformConverter.fromString(_tmp)
          if (_tmp_1 == null) {
            throw IllegalStateException("Expected NON-NULL 'com.obteren.bilibilias.database.entity.LoginPlatform', but it was NULL.")
          } else {
            _tmpLoginPlatform = _tmp_1
          }
          val _tmpMid: Long
          _tmpMid = _stmt.getLong(_columnIndexOfMid)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpFace: String
          _tmpFace = _stmt.getText(_columnIndexOfFace)
          val _tmpLevel: Int
          _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
          val _tmpVipState: Int
          _tmpVipState = _stmt.getLong(_columnIndexOfVipState).toInt()
          val _tmpRefreshToken: String?
          if (_stmt.isNull(_columnIndexOfRefreshToken)) {
            _tmpRefreshToken = null
          } else {
            _tmpRefreshToken = _stmt.getText(_columnIndexOfRefreshToken)
          }
          val _tmpAccessToken: String?
          if (_stmt.isNull(_columnIndexOfAccessToken)) {
            _tmpAccessToken = null
          } else {
            _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken)
          }
          val _tmpCreatedAt: java.util.Date
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          val _tmp_3: java.util.Date? = __dateConverter.fromTimestamp(_tmp_2)
          if (_tmp_3 == null) {
            throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_3
          }
          _result =
              BILIUsersEntity(_tmpId,_tmpLoginPlatform,_tmpMid,_tmpName,_tmpFace,_tmpLevel,_tmpVipState,_tmpRefreshToken,_tmpAccessToken,_tmpCreatedAt)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Finds the mid of the row whose id is uid, then returns every row with that mid, the uid row
   * included. For example, with rows (1, WEB, mid 42), (2, TV, mid 42) and (3, WEB, mid 99), uid 2
   * gives rows 1 and 2, and an unknown uid gives an empty list.
   */
  public override suspend fun getBILIUserListByUid(uid: Long): List<BILIUsersEntity> {
    val _sql: String =
        "select * from bili_users where mid in (select mid from bili_users where id = ? )"
    return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        // The only placeholder sits inside the subquery, so uid binds at index 1.
        _stmt.bindLong(_argIndex, uid)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLoginPlatform: Int = getColumnIndexOrThrow(_stmt, "login_platform")
        val _columnIndexOfMid: Int = getColumnIndexOrThrow(_stmt, "mid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfFace: Int = getColumnIndexOrThrow(_stmt, "face")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfVipState: Int = getColumnIndexOrThrow(_stmt, "vip_state")
        val _columnIndexOfRefreshToken: Int = getColumnIndexOrThrow(_stmt, "refresh_token")
        val _columnIndexOfAccessToken: Int = getColumnIndexOrThrow(_stmt, "access_token")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        // The list starts empty and is returned empty when no row matches, never null.
        val _result: MutableList<BILIUsersEntity> = mutableListOf()
        // Unlike the single-row queries, this loops step() until it returns false, so every
        // matching row is mapped in the order SQLite returns them.
        while (_stmt.step()) {
          val _item: BILIUsersEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpLoginPlatform: LoginPlatform
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfLoginPlatform)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfLoginPlatform)
          }
          val _tmp_1: LoginPlatform? = __loginPlatformConverter.fromString(_tmp)
          if (_tmp_1 == null) {
            throw IllegalStateException("Expected NON-NULL 'com.obteren.bilibilias.database.entity.LoginPlatform', but it was NULL.")
          } else {
            _tmpLoginPlatform = _tmp_1
          }
          val _tmpMid: Long
          _tmpMid = _stmt.getLong(_columnIndexOfMid)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpFace: String
          _tmpFace = _stmt.getText(_columnIndexOfFace)
          val _tmpLevel: Int
          _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
          val _tmpVipState: Int
          _tmpVipState = _stmt.getLong(_columnIndexOfVipState).toInt()
          val _tmpRefreshToken: String?
          if (_stmt.isNull(_columnIndexOfRefreshToken)) {
            _tmpRefreshToken = null
          } else {
            _tmpRefreshToken = _stmt.getText(_columnIndexOfRefreshToken)
          }
          val _tmpAccessToken: String?
          if (_stmt.isNull(_columnIndexOfAccessToken)) {
            _tmpAccessToken = null
          } else {
            _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken)
          }
          val _tmpCreatedAt: java.util.Date
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          val _tmp_3: java.util.Date? = __dateConverter.fromTimestamp(_tmp_2)
          if (_tmp_3 == null) {
            throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_3
          }
          _item =
              BILIUsersEntity(_tmpId,_tmpLoginPlatform,_tmpMid,_tmpName,_tmpFace,_tmpLevel,_tmpVipState,_tmpRefreshToken,_tmpAccessToken,_tmpCreatedAt)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns all rows with this mid as a list, empty when none match. It differs from
   * getBILIUserListByUid only in taking the mid directly instead of deriving it from an id.
   */
  public override suspend fun getBILIUserListByMid(mid: Long): List<BILIUsersEntity> {
    val _sql: String = "select * from bili_users where mid = ?"
    return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        _stmt.bindLong(_argIndex, mid)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLoginPlatform: Int = getColumnIndexOrThrow(_stmt, "login_platform")
        val _columnIndexOfMid: Int = getColumnIndexOrThrow(_stmt, "mid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfFace: Int = getColumnIndexOrThrow(_stmt, "face")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfVipState: Int = getColumnIndexOrThrow(_stmt, "vip_state")
        val _columnIndexOfRefreshToken: Int = getColumnIndexOrThrow(_stmt, "refresh_token")
        val _columnIndexOfAccessToken: Int = getColumnIndexOrThrow(_stmt, "access_token")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _result: MutableList<BILIUsersEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BILIUsersEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpLoginPlatform: LoginPlatform
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfLoginPlatform)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfLoginPlatform)
          }
          val _tmp_1: LoginPlatform? = __loginPlatformConverter.fromString(_tmp)
          if (_tmp_1 == null) {
            throw IllegalStateException("Expected NON-NULL 'com.obteren.bilibilias.database.entity.LoginPlatform', but it was NULL.")
          } else {
            _tmpLoginPlatform = _tmp_1
          }
          val _tmpMid: Long
          _tmpMid = _stmt.getLong(_columnIndexOfMid)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpFace: String
          _tmpFace = _stmt.getText(_columnIndexOfFace)
          val _tmpLevel: Int
          _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
          val _tmpVipState: Int
          _tmpVipState = _stmt.getLong(_columnIndexOfVipState).toInt()
          val _tmpRefreshToken: String?
          if (_stmt.isNull(_columnIndexOfRefreshToken)) {
            _tmpRefreshToken = null
          } else {
            _tmpRefreshToken = _stmt.getText(_columnIndexOfRefreshToken)
          }
          val _tmpAccessToken: String?
          if (_stmt.isNull(_columnIndexOfAccessToken)) {
            _tmpAccessToken = null
          } else {
            _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken)
          }
          val _tmpCreatedAt: java.util.Date
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          val _tmp_3: java.util.Date? = __dateConverter.fromTimestamp(_tmp_2)
          if (_tmp_3 == null) {
            throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_3
          }
          _item =
              BILIUsersEntity(_tmpId,_tmpLoginPlatform,_tmpMid,_tmpName,_tmpFace,_tmpLevel,_tmpVipState,_tmpRefreshToken,_tmpAccessToken,_tmpCreatedAt)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up a row by its id column and returns the first match, or null. It is the inverse of
   * insertBILIUser's returned id when that id was not -1.
   */
  public override suspend fun getBILIUserByUid(uid: Long): BILIUsersEntity? {
    val _sql: String = "select * from bili_users where id = ?"
    return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        _stmt.bindLong(_argIndex, uid)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLoginPlatform: Int = getColumnIndexOrThrow(_stmt, "login_platform")
        val _columnIndexOfMid: Int = getColumnIndexOrThrow(_stmt, "mid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfFace: Int = getColumnIndexOrThrow(_stmt, "face")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfVipState: Int = getColumnIndexOrThrow(_stmt, "vip_state")
        val _columnIndexOfRefreshToken: Int = getColumnIndexOrThrow(_stmt, "refresh_token")
        val _columnIndexOfAccessToken: Int = getColumnIndexOrThrow(_stmt, "access_token")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _result: BILIUsersEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpLoginPlatform: LoginPlatform
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfLoginPlatform)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfLoginPlatform)
          }
          val _tmp_1: LoginPlatform? = __loginPlatformConverter.fromString(_tmp)
          if (_tmp_1 == null) {
            throw IllegalStateException("Expected NON-NULL 'com.obteren.bilibilias.database.entity.LoginPlatform', but it was NULL.")
          } else {
            _tmpLoginPlatform = _tmp_1
          }
          val _tmpMid: Long
          _tmpMid = _stmt.getLong(_columnIndexOfMid)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpFace: String
          _tmpFace = _stmt.getText(_columnIndexOfFace)
          val _tmpLevel: Int
          _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
          val _tmpVipState: Int
          _tmpVipState = _stmt.getLong(_columnIndexOfVipState).toInt()
          val _tmpRefreshToken: String?
          if (_stmt.isNull(_columnIndexOfRefreshToken)) {
            _tmpRefreshToken = null
          } else {
            _tmpRefreshToken = _stmt.getText(_columnIndexOfRefreshToken)
          }
          val _tmpAccessToken: String?
          if (_stmt.isNull(_columnIndexOfAccessToken)) {
            _tmpAccessToken = null
          } else {
            _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken)
          }
          val _tmpCreatedAt: java.util.Date
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          val _tmp_3: java.util.Date? = __dateConverter.fromTimestamp(_tmp_2)
          if (_tmp_3 == null) {
            throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_3
          }
          _result =
              BILIUsersEntity(_tmpId,_tmpLoginPlatform,_tmpMid,_tmpName,_tmpFace,_tmpLevel,_tmpVipState,_tmpRefreshToken,_tmpAccessToken,_tmpCreatedAt)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes rows whose id equals userId in a writable transaction and returns how many rows were
   * removed, which is 0 when no row has that id.
   */
  public override suspend fun deleteBILIUserByUid(userId: Long): Int {
    val _sql: String = "delete from bili_users WHERE id = ?"
    return performSuspending(__db, false, true) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        _stmt.bindLong(_argIndex, userId)
        // step() executes the DELETE. It must come before getTotalChangedRows, which reports the
        // change count of the most recent statement on this connection.
        _stmt.step()
        // The count is read on the same connection inside the same block, so no other write can
        // change it first. As the last expression, it becomes the block's and the method's result.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  // Text stored in the login_platform column for each platform
  private fun __LoginPlatform_enumToString(_value: LoginPlatform): String = when (_value) {
    // The when has no else branch, so adding a LoginPlatform constant stops compilation until it
    // gets a branch here. The text of each branch must match what the converter writes, or
    // platform lookups find nothing.
    LoginPlatform.WEB -> "WEB"

    LoginPlatform.MOBILE -> "MOBILE"

    LoginPlatform.TV -> "TV"
  }

  public companion object {
    /**
     * Returns an empty list because both converters are built inside this class rather than
     * supplied by the database, so nothing has to be registered from outside for this DAO.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
