package com.obteren.bilibilias.network.service

import com.obteren.bilibilias.common.event.sendLoginErrorEvent
import com.obteren.bilibilias.common.event.sendRequestFrequentEvent
import com.obteren.bilibilias.network.NetWorkResult
import com.obteren.bilibilias.network.model.BiliApiResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.FlowCollector

/**
 * The path every request body shares (as collectSpaceUpStat does it): Loading, then Success for
 * code 0, else Error with the site's message; -509 also sends RequestFrequentEvent with the url,
 * -101 a login-error event. A failed request or body becomes Error(null, null, message).
 * [block] sets the parameters (and the method: GET unless it says otherwise).
 */
internal suspend inline fun <reified T> FlowCollector<NetWorkResult<T>>.collectBiliApiResponse(
    client: HttpClient,
    url: String,
    crossinline block: HttpRequestBuilder.() -> Unit = {},
) {
    runCatching {
        emit(NetWorkResult.Loading(true))
        val response = client.request(url) {
            method = HttpMethod.Get
            block()
        }
        val body = response.body<BiliApiResponse<T?>>()
            .apply { responseHeader = response.headers.entries() }
        response to body
    }.onSuccess { (response, body) ->
        val data = body.data ?: body.result
        when (body.code) {
            -509 -> {
                sendRequestFrequentEvent(response.request.url.toString())
                emit(NetWorkResult.Error(data, body, body.message ?: "请求过于频繁，请稍后再试"))
            }

            -101 -> {
                sendLoginErrorEvent()
                emit(NetWorkResult.Error(data, body, body.message ?: ""))
            }

            0 -> emit(NetWorkResult.Success(data, body))

            else -> emit(NetWorkResult.Error(data, body, body.message ?: ""))
        }
    }.onFailure {
        emit(NetWorkResult.Error(null, null, it.message ?: ""))
    }
}
