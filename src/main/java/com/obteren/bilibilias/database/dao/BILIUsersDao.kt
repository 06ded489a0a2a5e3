/*
 * Room DAO over bili_users. Rows are found by id, by mid, or by mid plus platform, which
 * QRCodeLoginRepository treats as the key of an account.
 */
package com.obteren.bilibilias.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.obteren.bilibilias.database.entity.BILIUsersEntity
import com.obteren.bilibilias.database.entity.LoginPlatform

@Dao
interface BILIUsersDao {
    /**
     * On a constraint conflict the row is skipped and -1 is returned in place of a new id;
     * otherwise the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertBILIUser(biliUsersEntity: BILIUsersEntity): Long

    /**
     * Matches by primary key, so the entity must carry the saved row's id.
     */
    @Update
    suspend fun updateBILIUser(biliUsersEntity: BILIUsersEntity)

    /**
     * The platform is bound as its name through LoginPlatformConverter; null when there is no such
     * account.
     */
    @Query("select * from bili_users where mid = :mid and login_platform = :loginPlatform")
    suspend fun getBILIUserByMidAndPlatform(mid: Long, loginPlatform: LoginPlatform): BILIUsersEntity?

    @Query("select * from bili_users where login_platform = :loginPlatform")
    suspend fun getBILIUserByPlatform(loginPlatform: LoginPlatform): BILIUsersEntity?

    @Query("select * from bili_users where mid in (select mid from bili_users where id = :uid )")
    suspend fun getBILIUserListByUid(uid: Long): List<BILIUsersEntity>

    /**
     * Every platform row of one account.
     */
    @Query("select * from bili_users where mid = :mid")
    suspend fun getBILIUserListByMid(mid: Long): List<BILIUsersEntity>

    /**
     * Null when the id has no row, including the id 0 used for no account.
     */
    @Query("select * from bili_users where id = :uid")
    suspend fun getBILIUserByUid(uid: Long): BILIUsersEntity?

    @Query("delete from bili_users WHERE id = :userId")
    suspend fun deleteBILIUserByUid(userId: Long): Int
}
