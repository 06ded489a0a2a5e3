package com.obteren.bilibilias.database

import androidx.room.RoomDatabase
import com.obteren.bilibilias.database.dao.BILIUserCookiesDao
import com.obteren.bilibilias.database.dao.BILIUsersDao
import com.obteren.bilibilias.database.dao.DownloadTaskDao

/**
 * The app's Room database. Its schema (version 3, five tables) is in the generated
 * BILIBILIASDatabase_Impl, which Room.databaseBuilder finds by name.
 */
abstract class BILIBILIASDatabase : RoomDatabase() {
    abstract fun biliUsersDao(): BILIUsersDao

    abstract fun biliUserCookiesDao(): BILIUserCookiesDao

    abstract fun downloadTaskDao(): DownloadTaskDao
}
