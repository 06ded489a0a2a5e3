package com.obteren.bilibilias.network.service

import com.obteren.bilibilias.network.NetWorkResult
import com.obteren.bilibilias.network.config.API
import com.obteren.bilibilias.network.model.WebQRCodeInfo
import com.obteren.bilibilias.network.model.WebQRCodePollInfo
import com.obteren.bilibilias.network.model.WebSpiInfo
import com.obteren.bilibilias.network.model.app.AppOldCommonBean
import com.obteren.bilibilias.network.model.user.BILIUserFolderListInfo
import com.obteren.bilibilias.network.model.user.BILIUserNavInfo
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.http.HttpHeaders
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** Web QR codes: not scanned yet, scanned but not confirmed. */
private val WEB_QRCODE_WAITING_CODES = setOf(86101, 86090)

/**
 * The site's web API (and the app's own backend) over the app's client.
 */
class BILIBILIWebAPIService(val client: HttpClient) {
    fun webQRCodeGenerate(): Flow<NetWorkResult<WebQRCodeInfo>> = flow {
        collectBiliApiResponse(client, API.BILIBILI.WEB_QRCODE_GENERATE_URL)
    }

    /**
     * Polls a web QR code every second while it waits to be scanned or confirmed; each answer is
     * emitted, its state in data.code.
     */
    fun webQRCodePoll(qrcodeKey: String): Flow<NetWorkResult<WebQRCodePollInfo>> = flow {
        while (true) {
            var state: Int? = null
            FlowCollector<NetWorkResult<WebQRCodePollInfo>> {
                if (it is NetWorkResult.Success) state = it.data?.code
                emit(it)
            }.collectBiliApiResponse(client, API.BILIBILI.WEB_QRCODE_POLL_URL) {
                parameter("qrcode_key", qrcodeKey)
            }
            if (state !in WEB_QRCODE_WAITING_CODES) break
            delay(1000)
        }
    }

    /** The account of [cookie], or of the client's own cookies when it is null. */
    fun nav(cookie: String? = null): Flow<NetWorkResult<BILIUserNavInfo>> = flow {
        collectBiliApiResponse(client, API.BILIBILI.WEB_NAV_URL) {
            cookie?.let { header(HttpHeaders.Cookie, it) }
        }
    }

    fun spi(): Flow<NetWorkResult<WebSpiInfo>> = flow {
        collectBiliApiResponse(client, API.BILIBILI.WEB_SPI_URL)
    }

    fun folderList(mid: Long): Flow<NetWorkResult<BILIUserFolderListInfo>> = flow {
        collectBiliApiResponse(client, API.BILIBILI.WEB_FAV_FOLDER_LIST_URL) {
            parameter("up_mid", mid)
        }
    }

    /** Asks the app's backend to freeze a video of the user [mid] (all of them without [bvid]); its msg says how it went. */
    suspend fun freezeVideo(mid: Long, bvid: String?): AppOldCommonBean =
        client.post(API.AS.FREEZE_VIDEO_URL) {
            parameter("mid", mid)
            parameter("bvid", bvid)
        }.body()
}
