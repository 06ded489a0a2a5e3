/*
 * Requests one user's upload statistics by mid and emits the outcome into the calling flow as
 * NetWorkResult values. Loading(true) comes first, then one Success or Error chosen from the
 * response body's code, and the parsed body carries the response headers.
 */
package com.obteren.bilibilias.network.service

import com.obteren.bilibilias.common.event.sendLoginErrorEvent
import com.obteren.bilibilias.common.event.sendRequestFrequentEvent
import com.obteren.bilibilias.network.NetWorkResult
import com.obteren.bilibilias.network.config.API
import com.obteren.bilibilias.network.model.BiliApiResponse
import com.obteren.bilibilias.network.model.user.BILIUserSpaceUpStat
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.request
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetWorkResult<BILIUserSpaceUpStat>>.collectSpaceUpStat(
    client: HttpClient,
    mid: Long,
) {
    // Exceptions from the request, parsing or emitting become an Error with no data.
    runCatching {
        emit(NetWorkResult.Loading(true))
        val response = client.get(API.BILIBILI.WEB_SPACE_UPSTAT_URL) {
            parameter("mid", mid)
        }
        // The response is kept beside the body so the -509 branch can report the requested URL.
        response to response.body<BiliApiResponse<BILIUserSpaceUpStat?>>()
            .apply { responseHeader = response.headers.entries() }
    }.onSuccess { (response, t) ->
        val data = t.data ?: t.result

        // Only code 0 counts as success; other codes still pass along whatever data arrived.
        when (t.code) {
            -509 -> {
                sendRequestFrequentEvent(response.request.url.toString())
                emit(NetWorkResult.Error(data, t, t.message ?: "请求过于频繁，请稍后再试"))
            }

            -101 -> {
                sendLoginErrorEvent()
                emit(NetWorkResult.Error(data, t, t.message ?: ""))
            }

            0 -> emit(NetWorkResult.Success(data, t))

            else -> emit(NetWorkResult.Error(data, t, t.message ?: ""))
        }
    }.onFailure {
        emit(NetWorkResult.Error(null, null, it.message ?: ""))
    }
}
