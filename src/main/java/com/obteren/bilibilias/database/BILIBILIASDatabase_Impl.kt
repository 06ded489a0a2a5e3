/*
 * Defines the SQLite schema for five tables (users, their cookies, download tasks, task nodes and
 * segments) and hands out one DAO of each kind. When the database is opened, createOpenDelegate
 * supplies the callbacks that create, drop and check the tables. createAllTables builds a fresh
 * file. onValidateSchema compares the expected layout with what is on disk. onOpen turns on
 * foreign keys and starts change tracking. The same five table names are repeated in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so adding or renaming a table means editing every one of those lists.
 */
package com.obteren.bilibilias.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.obteren.bilibilias.database.dao.BILIUserCookiesDao
import com.obteren.bilibilias.database.dao.BILIUserCookiesDao_Impl
import com.obteren.bilibilias.database.dao.BILIUsersDao
import com.obteren.bilibilias.database.dao.BILIUsersDao_Impl
import com.obteren.bilibilias.database.dao.DownloadTaskDao
import com.obteren.bilibilias.database.dao.DownloadTaskDao_Impl

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class BILIBILIASDatabase_Impl : BILIBILIASDatabase() {
  /**
   * Each DAO is built on first use by Kotlin's lazy, which is synchronized by default, so
   * concurrent callers share one instance. Every DAO receives this database object as its
   * back-reference.
   */
  private val _biliUsersDao: Lazy<BILIUsersDao> = lazy {
    BILIUsersDao_Impl(this)
  }

  /**
   * Built on first call to biliUserCookiesDao and reused afterwards.
   */
  private val _biliUserCookiesDao: Lazy<BILIUserCookiesDao> = lazy {
    BILIUserCookiesDao_Impl(this)
  }

  /**
   * Built on first call to downloadTaskDao and reused afterwards.
   */
  private val _downloadTaskDao: Lazy<DownloadTaskDao> = lazy {
    DownloadTaskDao_Impl(this)
  }

  /**
   * Returns a new delegate on each call. The delegate holds no state of its own; every callback
   * works only on the connection it is given.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The 3 is the schema version. The first hash string must equal the one inserted into
    // room_master_table in createAllTables. If the columns change without both places changing
    // together, the stored and expected identities disagree.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(3, "a9ab39e2694ba434173bafeb67b45528", "0caa31ce736fc85c50fcf0661f35ba42") {
      // Every statement uses IF NOT EXISTS, so running it again on a file that already has some of
      // the tables skips those tables instead of failing. Tables are created parents first:
      // download_task, then download_task_node, then download_segment.
      public override fun createAllTables(connection: SQLiteConnection) {
        // Only refresh_token and access_token may be null. All other user columns are NOT NULL,
        // and onValidateSchema expects exactly this split.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `bili_users` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `login_platform` TEXT NOT NULL, `mid` INTEGER NOT NULL, `name` TEXT NOT NULL, `face` TEXT NOT NULL, `level` INTEGER NOT NULL, `vip_state` INTEGER NOT NULL, `refresh_token` TEXT, `access_token` TEXT, `created_at` INTEGER NOT NULL)")
        // userId has no FOREIGN KEY clause, so the database does not remove a user's cookies when
        // that user row is deleted; the owning code has to do that itself.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `bili_user_cookies` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, `encoding` TEXT NOT NULL, `domain` TEXT, `path` TEXT, `secure` INTEGER NOT NULL, `http_only` INTEGER NOT NULL, `created_at` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `download_task` (`task_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `platform_id` TEXT NOT NULL, `download_platform` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `cover` TEXT NOT NULL, `type` TEXT NOT NULL, `created_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL)")
        // Nodes form a tree inside one task: a null parent_node_id means the node has no parent.
        // Deleting a task cascades to all its nodes, and deleting a node cascades to its children.
        // Both cascades only run while foreign keys are enabled in onOpen.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `download_task_node` (`node_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `task_id` INTEGER NOT NULL, `parent_node_id` INTEGER, `title` TEXT NOT NULL, `pic` TEXT, `platform_id` TEXT NOT NULL, `node_type` TEXT NOT NULL, `created_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, FOREIGN KEY(`task_id`) REFERENCES `download_task`(`task_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`parent_node_id`) REFERENCES `download_task_node`(`node_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Indexes the foreign-key column so cascading deletes and lookups of a task's nodes do not
        // scan the whole table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_download_task_node_task_id` ON `download_task_node` (`task_id`)")
        // Same reason for the self-reference: finding a node's children on delete uses this index.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_download_task_node_parent_node_id` ON `download_task_node` (`parent_node_id`)")
        // A segment always belongs to a node, and may also point straight at a task through the
        // nullable task_id. Deleting a task therefore reaches its segments both directly and
        // through the cascade on its nodes. The DEFAULT clause on platform_unique_id must match
        // the default string given for that column in onValidateSchema.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `download_segment` (`segment_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `node_id` INTEGER NOT NULL, `task_id` INTEGER, `title` TEXT NOT NULL, `cover` TEXT, `segment_order` INTEGER NOT NULL, `platform_id` TEXT NOT NULL, `platform_unique_id` TEXT NOT NULL DEFAULT '', `platform_info` TEXT NOT NULL, `download_mode` TEXT NOT NULL, `save_path` TEXT NOT NULL, `file_size` INTEGER NOT NULL, `duration` INTEGER, `download_state` TEXT NOT NULL, `naming_convention_info` TEXT, `created_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, FOREIGN KEY(`node_id`) REFERENCES `download_task_node`(`node_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`task_id`) REFERENCES `download_task`(`task_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Supports the node-to-segment cascade and per-node segment queries.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_download_segment_node_id` ON `download_segment` (`node_id`)")
        // Supports the task-to-segment cascade and per-task segment queries.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_download_segment_task_id` ON `download_segment` (`task_id`)")
        // Holds the schema identity hash in a single row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE overwrites any earlier row with the same id, so the table keeps one
        // hash, the one matching the version-3 layout above.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a9ab39e2694ba434173bafeb67b45528')")
      }

      // Drops only the five data tables; room_master_table is left in place. SQLite removes each
      // table's indexes along with the table.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `bili_users`")
        connection.execSQL("DROP TABLE IF EXISTS `bili_user_cookies`")
        connection.execSQL("DROP TABLE IF EXISTS `download_task`")
        connection.execSQL("DROP TABLE IF EXISTS `download_task_node`")
        connection.execSQL("DROP TABLE IF EXISTS `download_segment`")
      }

      // No seed rows are inserted when the file is first created.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // SQLite keeps foreign_keys off by default and the setting applies per connection, so it
      // must be set on every open. Without it, none of the ON DELETE CASCADE clauses would run.
      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(connection)
      }

      // Clears any FTS sync triggers before migrations run. None of the tables here is an FTS
      // table.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // For each table in turn, builds the expected TableInfo from columns, foreign keys and
      // indices, reads the actual one with read(connection, name), and compares the two with
      // equals. The first mismatch returns false with an "Expected / Found" message naming the
      // table and its entity class. Only if all five match does it return true.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsBiliUsers: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, SQL type, notNull, primary-key position, default value and
        // origin. For example, id is notNull with position 1, the only primary-key column; every
        // other column has position 0.
        _columnsBiliUsers.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBiliUsers.put("login_platform", TableInfo.Column("login_platform", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBiliUsers.put("mid", TableInfo.Column("mid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBiliUsers.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBiliUsers.put("face", TableInfo.Column("face", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBiliUsers.put("level", TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBiliUsers.put("vip_state", TableInfo.Column("vip_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // notNull is false here to match the missing NOT NULL on refresh_token in the CREATE
        // statement. Making the column non-nullable in one place only fails validation.
        _columnsBiliUsers.put("refresh_token", TableInfo.Column("refresh_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBiliUsers.put("access_token", TableInfo.Column("access_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBiliUsers.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // bili_users declares no foreign keys and no indices, so both expected sets are empty.
        val _foreignKeysBiliUsers: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBiliUsers: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBiliUsers: TableInfo = TableInfo("bili_users", _columnsBiliUsers, _foreignKeysBiliUsers, _indicesBiliUsers)
        val _existingBiliUsers: TableInfo = read(connection, "bili_users")
        if (!_infoBiliUsers.equals(_existingBiliUsers)) {
          // trimMargin strips everything up to each leading '|', leaving the table name, the
          // expected layout and the found layout on separate lines.
          return RoomOpenDelegate.ValidationResult(false, """
              |bili_users(com.obteren.bilibilias.database.entity.BILIUsersEntity).
              | Expected:
              |${_infoBiliUsers}
              | Found:
              |${_existingBiliUsers}
              """.trimMargin())
        }
        val _columnsBiliUserCookies: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBiliUserCookies.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // Expected without a foreign key, matching the CREATE statement for bili_user_cookies.
        _columnsBiliUserCookies.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBiliUserCookies.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBiliUserCookies.put("value", TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBiliUserCookies.put("encoding", TableInfo.Column("encoding", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBiliUserCookies.put("domain", TableInfo.Column("domain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBiliUserCookies.put("path", TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBiliUserCookies.put("secure", TableInfo.Column("secure", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBiliUserCookies.put("http_only", TableInfo.Column("http_only", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBiliUserCookies.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Empty, because the cookie table has no FOREIGN KEY clause.
        val _foreignKeysBiliUserCookies: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBiliUserCookies: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBiliUserCookies: TableInfo = TableInfo("bili_user_cookies", _columnsBiliUserCookies, _foreignKeysBiliUserCookies, _indicesBiliUserCookies)
        val _existingBiliUserCookies: TableInfo = read(connection, "bili_user_cookies")
        if (!_infoBiliUserCookies.equals(_existingBiliUserCookies)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |bili_user_cookies(com.obteren.bilibilias.database.entity.BILIUserCookiesEntity).
              | Expected:
              |${_infoBiliUserCookies}
              | Found:
              |${_existingBiliUserCookies}
              """.trimMargin())
        }
        // Checks download_task, the parent table referenced by both node and segment foreign keys;
        // it has none of its own.
        val _columnsDownloadTask: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDownloadTask.put("task_id", TableInfo.Column("task_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTask.put("platform_id", TableInfo.Column("platform_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTask.put("download_platform", TableInfo.Column("download_platform", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTask.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTask.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTask.put("cover", TableInfo.Column("cover", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTask.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTask.put("created_time", TableInfo.Column("created_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTask.put("update_time", TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDownloadTask: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDownloadTask: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDownloadTask: TableInfo = TableInfo("download_task", _columnsDownloadTask, _foreignKeysDownloadTask, _indicesDownloadTask)
        val _existingDownloadTask: TableInfo = read(connection, "download_task")
        if (!_infoDownloadTask.equals(_existingDownloadTask)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |download_task(com.obteren.bilibilias.database.entity.download.DownloadTask).
              | Expected:
              |${_infoDownloadTask}
              | Found:
              |${_existingDownloadTask}
              """.trimMargin())
        }
        val _columnsDownloadTaskNode: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDownloadTaskNode.put("node_id", TableInfo.Column("node_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTaskNode.put("task_id", TableInfo.Column("task_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Nullable, so that nodes without a parent pass validation.
        _columnsDownloadTaskNode.put("parent_node_id", TableInfo.Column("parent_node_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTaskNode.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTaskNode.put("pic", TableInfo.Column("pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTaskNode.put("platform_id", TableInfo.Column("platform_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTaskNode.put("node_type", TableInfo.Column("node_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTaskNode.put("created_time", TableInfo.Column("created_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTaskNode.put("update_time", TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDownloadTaskNode: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // ForeignKey arguments are referenced table, ON DELETE action, ON UPDATE action, local
        // columns and referenced columns. They must mirror the clauses in the CREATE statement
        // exactly, or validation fails.
        _foreignKeysDownloadTaskNode.add(TableInfo.ForeignKey("download_task", "CASCADE", "NO ACTION", listOf("task_id"), listOf("task_id")))
        // Self-reference: parent_node_id points at node_id in the same table.
        _foreignKeysDownloadTaskNode.add(TableInfo.ForeignKey("download_task_node", "CASCADE", "NO ACTION", listOf("parent_node_id"), listOf("node_id")))
        val _indicesDownloadTaskNode: MutableSet<TableInfo.Index> = mutableSetOf()
        // Index arguments are name, unique (false here), columns and sort orders. The name must
        // match the CREATE INDEX statement.
        _indicesDownloadTaskNode.add(TableInfo.Index("index_download_task_node_task_id", false, listOf("task_id"), listOf("ASC")))
        _indicesDownloadTaskNode.add(TableInfo.Index("index_download_task_node_parent_node_id", false, listOf("parent_node_id"), listOf("ASC")))
        val _infoDownloadTaskNode: TableInfo = TableInfo("download_task_node", _columnsDownloadTaskNode, _foreignKeysDownloadTaskNode, _indicesDownloadTaskNode)
        val _existingDownloadTaskNode: TableInfo = read(connection, "download_task_node")
        if (!_infoDownloadTaskNode.equals(_existingDownloadTaskNode)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |download_task_node(com.obteren.bilibilias.database.entity.download.DownloadTaskNode).
              | Expected:
              |${_infoDownloadTaskNode}
              | Found:
              |${_existingDownloadTaskNode}
              """.trimMargin())
        }
        // Checks download_segment, the table with the most columns and two foreign keys.
        val _columnsDownloadSegment: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDownloadSegment.put("segment_id", TableInfo.Column("segment_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadSegment.put("node_id", TableInfo.Column("node_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Nullable here, whereas task_id in download_task_node is NOT NULL.
        _columnsDownloadSegment.put("task_id", TableInfo.Column("task_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadSegment.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadSegment.put("cover", TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadSegment.put("segment_order", TableInfo.Column("segment_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadSegment.put("platform_id", TableInfo.Column("platform_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The default is compared as the literal SQL text "''", so it has to match the DEFAULT
        // clause in the CREATE statement character for character.
        _columnsDownloadSegment.put("platform_unique_id", TableInfo.Column("platform_unique_id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadSegment.put("platform_info", TableInfo.Column("platform_info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadSegment.put("download_mode", TableInfo.Column("download_mode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadSegment.put("save_path", TableInfo.Column("save_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadSegment.put("file_size", TableInfo.Column("file_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadSegment.put("duration", TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadSegment.put("download_state", TableInfo.Column("download_state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadSegment.put("naming_convention_info", TableInfo.Column("naming_convention_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadSegment.put("created_time", TableInfo.Column("created_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadSegment.put("update_time", TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDownloadSegment: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Segment to node, with cascade on delete.
        _foreignKeysDownloadSegment.add(TableInfo.ForeignKey("download_task_node", "CASCADE", "NO ACTION", listOf("node_id"), listOf("node_id")))
        // Segment to task, with cascade on delete; this is the direct path that sits beside the
        // cascade through nodes.
        _foreignKeysDownloadSegment.add(TableInfo.ForeignKey("download_task", "CASCADE", "NO ACTION", listOf("task_id"), listOf("task_id")))
        val _indicesDownloadSegment: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDownloadSegment.add(TableInfo.Index("index_download_segment_node_id", false, listOf("node_id"), listOf("ASC")))
        _indicesDownloadSegment.add(TableInfo.Index("index_download_segment_task_id", false, listOf("task_id"), listOf("ASC")))
        val _infoDownloadSegment: TableInfo = TableInfo("download_segment", _columnsDownloadSegment, _foreignKeysDownloadSegment, _indicesDownloadSegment)
        val _existingDownloadSegment: TableInfo = read(connection, "download_segment")
        if (!_infoDownloadSegment.equals(_existingDownloadSegment)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |download_segment(com.obteren.bilibilias.database.entity.download.DownloadSegment).
              | Expected:
              |${_infoDownloadSegment}
              | Found:
              |${_existingDownloadSegment}
              """.trimMargin())
        }
        // Reached only after all five tables have passed.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Tracks changes on exactly the five data tables. The shadow-table and view maps are empty
   * because the schema defines no FTS tables and no views.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "bili_users", "bili_user_cookies", "download_task", "download_task_node", "download_segment")
  }

  /**
   * The true argument tells performClear that the schema uses foreign keys, so rows can be removed
   * without tripping the cascades between task, node and segment. The table list must match the
   * one in createInvalidationTracker.
   */
  public override fun clearAllTables(): Unit {
    super.performClear(true, "bili_users", "bili_user_cookies", "download_task", "download_task_node",
        "download_segment")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports. Every DAO exposed
   * below has an entry, so a new DAO needs an entry here too.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(BILIUsersDao::class, BILIUsersDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BILIUserCookiesDao::class, BILIUserCookiesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DownloadTaskDao::class, DownloadTaskDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Empty: no auto-migration specs are needed.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      /**
       * Returns an empty list, so no automatic migrations come from this class.
       */
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the same lazily built instance on every call; the first call constructs it.
   */
  public override fun biliUsersDao(): BILIUsersDao = _biliUsersDao.value

  /**
   * Same lazy single instance as the users DAO.
   */
  public override fun biliUserCookiesDao(): BILIUserCookiesDao = _biliUserCookiesDao.value

  /**
   * Same lazy single instance, serving the task, node and segment tables.
   */
  public override fun downloadTaskDao(): DownloadTaskDao = _downloadTaskDao.value
}
