/*
 * Implements the empty DownloadTaskDao; it only holds the database and needs no outside type
 * converters.
 */
package com.obteren.bilibilias.database.dao

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

public class DownloadTaskDao_Impl(
  __db: RoomDatabase,
) : DownloadTaskDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
