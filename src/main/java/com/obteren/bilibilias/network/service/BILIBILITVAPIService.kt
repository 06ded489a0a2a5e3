/*
 * Wraps two TV API endpoints as cold flows. Each request is sent only when its flow is collected,
 * and it emits Loading and then Success or Error through collectBiliApiResponse.
 */
package com.obteren.bilibilias.network.service

import com.obteren.bilibilias.network.NetWorkResult
import com.obteren.bilibilias.network.config.API
import com.obteren.bilibilias.network.model.TVBILILoginUserInfo
import com.obteren.bilibilias.network.model.TVQRCodeInfo
import io.ktor.client.HttpClient
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The site's TV API over the app's client.
 */
class BILIBILITVAPIService(val client: HttpClient) {
    fun qrcodeAuthCode(): Flow<NetWorkResult<TVQRCodeInfo>> = flow {
        // Set inside the block, so it replaces the GET that collectBiliApiResponse puts in place
        // before running the block.
        collectBiliApiResponse(client, API.BILIBILI.TV_QRCODE_AUTH_CODE_URL) {
            method = HttpMethod.Post
        }
    }

    fun myInfo(accessToken: String): Flow<NetWorkResult<TVBILILoginUserInfo>> = flow {
        collectBiliApiResponse(client, API.BILIBILI.TV_MY_INFO_URL) {
            // The token goes out as the access_key query parameter rather than as a header.
            parameter("access_key", accessToken)
        }
    }
}
