/*
 * Maps the stored current-account id to its bili_users row and forwards the user-space requests to
 * the web service's client. Switching accounts only changes the id; currentUser then re-reads the
 * row.
 */
package com.obteren.bilibilias.data.repository

import com.obteren.bilibilias.data.datasource.UsersDataSource
import com.obteren.bilibilias.database.dao.BILIUsersDao
import com.obteren.bilibilias.database.entity.BILIUsersEntity
import com.obteren.bilibilias.network.service.BILIBILITVAPIService
import com.obteren.bilibilias.network.service.BILIBILIWebAPIService
import com.obteren.bilibilias.network.service.UserAccInfoHttpRequest
import com.obteren.bilibilias.network.service.getRelationStat
import com.obteren.bilibilias.network.service.getSpaceArchiveInfo
import com.obteren.bilibilias.network.service.spaceUpStatFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The current account and the user-space requests.
 */
@Suppress("UNUSED_PARAMETER")
class UserInfoRepository(
    private val apiService: BILIBILIWebAPIService,
    biliBiliTVAPIService: BILIBILITVAPIService,
    private val usersDao: BILIUsersDao,
    private val usersDataSource: UsersDataSource,
) {
    /**
     * Id 0 short-circuits to null without a query. The StateFlow emits only on change, so there is
     * one lookup per switch. A deleted row yields null.
     */
    val currentUser: Flow<BILIUsersEntity?> = usersDataSource.currentUserId.map {
        if (it == 0L) null else usersDao.getBILIUserByUid(it)
    }

    fun switchCurrentUser(userId: Long) = usersDataSource.setCurrentUserId(userId)

    /**
     * Rows sharing the mid of the given row, i.e. that account on every platform, itself included.
     * The list is empty when the id has no row.
     */
    suspend fun linkedAccounts(userId: Long) = usersDao.getBILIUserListByUid(userId)

    /**
     * coroutineScope gives the request a scope tied to this call; work it launches there must
     * finish before accInfo returns.
     */
    suspend fun accInfo(mid: Long) = coroutineScope { UserAccInfoHttpRequest(apiService.client, mid, apiService)(this) }

    fun relationStat(mid: Long) = getRelationStat(apiService.client, mid)

    fun upStat(mid: Long) = spaceUpStatFlow(apiService.client, mid)

    fun works(mid: Long, pn: Int, ps: Int, keyword: String = "") =
        getSpaceArchiveInfo(apiService.client, mid, pn, ps, apiService, keyword)

    fun folders(mid: Long) = apiService.folderList(mid)

    /** Freezes one video, or every video of [mid] when [bvid] is null; the backend's message. */
    suspend fun freezeVideo(mid: Long, bvid: String?): String =
        runCatching { apiService.freezeVideo(mid, bvid).msg }.getOrElse { it.message.orEmpty() }
}
