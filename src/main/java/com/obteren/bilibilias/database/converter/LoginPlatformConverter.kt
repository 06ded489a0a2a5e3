package com.obteren.bilibilias.database.converter

import androidx.room.TypeConverter
import com.obteren.bilibilias.database.entity.LoginPlatform

/**
 * Stores a platform as its name, the same text the DAO's queries bind for it.
 */
class LoginPlatformConverter {
    @TypeConverter
    fun fromString(value: String?): LoginPlatform? = value?.let { LoginPlatform.valueOf(it) }

    @TypeConverter
    fun loginPlatformToString(loginPlatform: LoginPlatform?): String? = loginPlatform?.name
}
