package com.obteren.bilibilias.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.obteren.bilibilias.database.converter.DateConverter
import java.util.Date

/**
 * One cookie of a logged-in account (userId is the id of its bili_users row).
 */
@Entity(tableName = "bili_user_cookies")
@TypeConverters(DateConverter::class)
data class BILIUserCookiesEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val userId: Long,
    val name: String,
    val value: String,
    val encoding: String = "URI_ENCODING",
    val domain: String? = null,
    val path: String? = null,
    val secure: Boolean = false,
    @ColumnInfo(name = "http_only")
    val httpOnly: Boolean = false,
    @ColumnInfo(name = "created_at")
    val createdAt: Date = Date(),
)
