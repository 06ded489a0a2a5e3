/*
 * Sends the analysis requests, each built on the client that userClient resolves for the current
 * account. The player-info flows get an onEach that, when collected, sends one PlayVoucherError
 * for each success carrying a vVoucher. The cookie client is cached per cookie string, so repeated
 * requests for one account share a client.
 */
package com.obteren.bilibilias.data.repository

import com.obteren.bilibilias.common.event.sendPlayVoucherError
import com.obteren.bilibilias.data.datasource.UsersDataSource
import com.obteren.bilibilias.database.dao.BILIUserCookiesDao
import com.obteren.bilibilias.database.dao.BILIUsersDao
import com.obteren.bilibilias.network.NetWorkResult
import com.obteren.bilibilias.network.service.BILIBILITVAPIService
import com.obteren.bilibilias.network.service.BILIBILIWebAPIService
import com.obteren.bilibilias.network.service.SteinEdgeInfoV2HttpRequest
import com.obteren.bilibilias.network.service.VideoPlayerInfoHttpRequest
import com.obteren.bilibilias.network.service.VideoPlayerInfoV2HttpRequest
import com.obteren.bilibilias.network.service.VideoViewHttpRequest
import com.obteren.bilibilias.network.service.getDonghuaPlayerInfoHttpRequest
import io.ktor.client.HttpClient
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.onEach

/** fnval asking for every stream format (dash, hdr, 4k, dolby, 8k, av1). */
private const val FNVAL_ALL = 4048

/**
 * The analysis requests, sent with the current account's cookies when there is one. A player-info
 * answer that asks for a play voucher also sends PlayVoucherError.
 */
@Suppress("UNUSED_PARAMETER")
class VideoInfoRepository(
    private val apiService: BILIBILIWebAPIService,
    apiTvService: BILIBILITVAPIService,
    private val usersDataSource: UsersDataSource,
    usersDao: BILIUsersDao,
    private val userCookiesDao: BILIUserCookiesDao,
) {
    /** The client sending the current account's cookies, built once per cookie string. */
    private var cookieClient: Pair<String, HttpClient>? = null

    /**
     * Loads the current account's cookie rows on every call. No rows, as for id 0, means the
     * shared client unchanged. Otherwise the rows are joined, so cookies a=1 and b=2 give "a=1;
     * b=2", and a cached client is reused only if its string matches exactly. Switching accounts
     * or re-logging rebuilds it.
     */
    private suspend fun userClient(): HttpClient {
        val cookies = userCookiesDao.getBILIUserCookiesByUid(usersDataSource.currentUserId.value)
        if (cookies.isEmpty()) return apiService.client
        val cookie = cookies.joinToString("; ") { "${it.name}=${it.value}" }
        cookieClient?.takeIf { it.first == cookie }?.let { return it.second }
        // config derives a new client from the shared one's setup plus a default Cookie header.
        // Only the newest one is kept.
        return apiService.client.config { defaultRequest { header(HttpHeaders.Cookie, cookie) } }
            .also { cookieClient = cookie to it }
    }

    suspend fun videoView(bvId: String, aid: String) =
        coroutineScope { VideoViewHttpRequest(userClient(), bvId, aid, apiService)(this) }

    suspend fun videoPlayerInfo(bvId: String, aid: Long?, cid: Long, qn: Int) = coroutineScope {
        VideoPlayerInfoHttpRequest(userClient(), bvId, aid, cid, qn, FNVAL_ALL, "", null, apiService)(this)
    }.onEach {
        // onEach runs as the flow is collected, not when videoPlayerInfo returns; each matching
        // success emits one event.
        if (it is NetWorkResult.Success && it.data?.vVoucher != null) sendPlayVoucherError()
    }

    suspend fun videoPlayerInfoV2(bvId: String, aid: Long?, cid: Long) =
        coroutineScope { VideoPlayerInfoV2HttpRequest(userClient(), bvId, aid, cid, apiService)(this) }

    suspend fun steinEdgeInfo(bvId: String, graphVersion: Long, edgeId: Long?) =
        coroutineScope { SteinEdgeInfoV2HttpRequest(userClient(), bvId, null, graphVersion, edgeId)(this) }

    suspend fun donghuaPlayerInfo(epId: Long?, seasonId: Long?, qn: Int) =
        getDonghuaPlayerInfoHttpRequest(userClient(), epId, seasonId, qn, FNVAL_ALL).onEach {
            // Same voucher check as videoPlayerInfo, on the donghua answer.
            if (it is NetWorkResult.Success && it.data?.vVoucher != null) sendPlayVoucherError()
        }
}
