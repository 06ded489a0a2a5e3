/*
 * Room DAO for per-account cookies: batch insert, plus read and delete by the owning bili_users
 * id.
 */
package com.obteren.bilibilias.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.obteren.bilibilias.database.entity.BILIUserCookiesEntity

@Dao
interface BILIUserCookiesDao {
    @Insert
    suspend fun insertBILIUserCookies(cookies: List<BILIUserCookiesEntity>)

    /**
     * Returns an empty list when the id owns no cookies.
     */
    @Query("select * from bili_user_cookies where userId = :userId")
    suspend fun getBILIUserCookiesByUid(userId: Long): List<BILIUserCookiesEntity>

    /**
     * Returns how many rows were removed; 0 when the id owns none.
     */
    @Query("delete from bili_user_cookies where userId = :userId")
    suspend fun deleteBILIUserCookiesByUid(userId: Long): Int
}
