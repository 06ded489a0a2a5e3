/*
 * Defines the bili_users row and the platforms an account can log in on. The platform is stored as
 * its name, and dates as epoch milliseconds through DateConverter.
 */
package com.obteren.bilibilias.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.obteren.bilibilias.database.converter.DateConverter
import com.obteren.bilibilias.database.converter.LoginPlatformConverter
import java.util.Date

/**
 * Stored by constant name. Renaming a constant makes valueOf throw when older rows are read, while
 * adding one leaves them readable.
 */
enum class LoginPlatform {
    WEB,
    MOBILE,
    TV,
}

/**
 * A logged-in account; one row per mid and login platform.
 */
@Entity(tableName = "bili_users")
@TypeConverters(LoginPlatformConverter::class, DateConverter::class)
data class BILIUsersEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @ColumnInfo(name = "login_platform")
    val loginPlatform: LoginPlatform,
    val mid: Long,
    val name: String,
    val face: String,
    val level: Int,
    @ColumnInfo(name = "vip_state")
    val vipState: Int,
    @ColumnInfo(name = "refresh_token")
    val refreshToken: String? = null,
    @ColumnInfo(name = "access_token")
    val accessToken: String? = null,
    @ColumnInfo(name = "created_at")
    val createdAt: Date = Date(),
)
