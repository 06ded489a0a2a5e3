package com.obteren.bilibilias.database.dao

import androidx.room.Dao

/**
 * DAO of the download tables. The app has no download engine yet, so nothing is queried here.
 */
@Dao
interface DownloadTaskDao
