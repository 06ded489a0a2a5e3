/*
 * Fetches stein edge info from the Bilibili web API over Ktor and reports it as a flow of
 * NetWorkResult values. The public flow builder only delegates to the shared collector extension.
 * That extension emits Loading first, then exactly one Success or Error. Thrown exceptions and
 * non-zero API codes both end as an Error value instead of propagating, and two of those codes
 * also fire app-wide events.
 */
package com.obteren.bilibilias.network.service

import com.obteren.bilibilias.common.event.sendLoginErrorEvent
import com.obteren.bilibilias.common.event.sendRequestFrequentEvent
import com.obteren.bilibilias.network.NetWorkResult
import com.obteren.bilibilias.network.config.API
import com.obteren.bilibilias.network.model.BiliApiResponse
import com.obteren.bilibilias.network.model.video.BILISteinEdgeInfo
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.request
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

fun steinEdgeInfoV2Flow(
  client: HttpClient,
  bvId: String?,
  aid: String?,
  graphVersion: Long?,
  edgeId: Long?,
): Flow<NetWorkResult<BILISteinEdgeInfo?>> = flow {
  steinEdgeInfoV2Body(client, bvId, aid, graphVersion, edgeId)
}

// The one body of the request, also behind SteinEdgeInfoV2HttpRequest.
internal suspend fun FlowCollector<NetWorkResult<BILISteinEdgeInfo>>.steinEdgeInfoV2Body(
  client: HttpClient,
  bvId: String?,
  aid: String?,
  graphVersion: Long?,
  edgeId: Long?,
) {
  runCatching {
        emit(NetWorkResult.Loading(true))
        // Only non-null arguments become query parameters, so with every argument null the request
        // carries none; Longs go out as decimal strings, e.g. edgeId 42 becomes edge_id=42.
        val map = buildMap {
          bvId?.let { put("bvid", it) }
          aid?.let { put("aid", it) }
          graphVersion?.let { put("graph_version", it.toString()) }
          edgeId?.let { put("edge_id", it.toString()) }
        }
        val res =
            client.get(API.BILIBILI.WEB_STEIN_EDGE_INFO_V2_URL) {
              map.forEach { (k, v) -> parameter(k, v) }
            }
        val body = res.body<BiliApiResponse<BILISteinEdgeInfo?>>()
        // Keep the response headers on the parsed body
        body.responseHeader = res.headers.entries()
        // The raw response travels with the parsed body so the -509 branch can report the request
        // URL.
        res to body
      }
      .onSuccess { (response, body) ->
        val mData = body.data ?: body.result
        // Code 0 is success; -509 and -101 notify listeners before emitting Error, and any other
        // code emits Error with the server message or an empty string.
        when (body.code) {
          -509 -> {
            sendRequestFrequentEvent(response.request.url.toString())
            emit(NetWorkResult.Error(mData, body, body.message ?: "请求过于频繁，请稍后再试"))
          }

          -101 -> {
            sendLoginErrorEvent()
            emit(NetWorkResult.Error(mData, body, body.message ?: ""))
          }

          0 -> {
            // 没有错误时正常
            emit(NetWorkResult.Success(mData, body))
          }

          else -> {
            emit(NetWorkResult.Error(mData, body, body.message ?: ""))
          }
        }
      }
      .onFailure {
        // Exceptions from the request, body parsing or emit reach here, producing an Error with no
        // data and no body.
        emit(NetWorkResult.Error(null, null, it.message ?: ""))
      }
}
