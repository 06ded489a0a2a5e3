package com.obteren.bilibilias.network.service

import com.obteren.bilibilias.network.NetWorkResult
import com.obteren.bilibilias.network.config.API
import com.obteren.bilibilias.network.model.TvQRCodePollInfo
import com.obteren.bilibilias.network.model.user.BILISpaceArchiveInfo
import com.obteren.bilibilias.network.model.user.BILIUserRelationStatInfo
import com.obteren.bilibilias.network.model.user.BILIUserSpaceAccInfo
import com.obteren.bilibilias.network.model.user.LikeAndCoinItemData
import com.obteren.bilibilias.network.model.video.BILIDonghuaPlayerInfo
import com.obteren.bilibilias.network.model.video.BILIVideoPlayerInfo
import com.obteren.bilibilias.network.model.video.BILIVideoPlayerInfoV2
import com.obteren.bilibilias.network.model.video.BILIVideoViewInfo
import io.ktor.client.HttpClient
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// The bodies of the request entry points of this package. The web API service is handed along by
// the callers; these requests need nothing from it but the client.

/** TV QR codes: not scanned yet, scanned but not confirmed. Polling goes on while one is answered. */
private val TV_QRCODE_WAITING_CODES = setOf(86039, 86090)

private const val QRCODE_POLL_INTERVAL_MS = 1000L

@Suppress("UNUSED_PARAMETER")
internal suspend fun FlowCollector<NetWorkResult<BILIUserSpaceAccInfo>>.userAccInfoBody(
    client: HttpClient,
    mid: Long,
    service: BILIBILIWebAPIService,
) = collectBiliApiResponse(client, API.BILIBILI.WEB_SPACE_ACC_INFO_URL) {
    parameter("mid", mid)
}

@Suppress("UNUSED_PARAMETER")
internal suspend fun FlowCollector<NetWorkResult<BILIVideoPlayerInfo>>.videoPlayerInfoBody(
    client: HttpClient,
    bvId: String,
    aid: Long?,
    cid: Long,
    qn: Int,
    fnval: Int,
    curLanguage: String,
    curProductionType: Int?,
    service: BILIBILIWebAPIService,
) = collectBiliApiResponse(client, API.BILIBILI.WEB_VIDEO_PLAYER_INFO_URL) {
    parameter("bvid", bvId)
    aid?.let { parameter("avid", it) }
    parameter("cid", cid)
    parameter("qn", qn)
    parameter("fnval", fnval)
    parameter("fourk", 1)
    parameter("cur_language", curLanguage)
    curProductionType?.let { parameter("cur_production_type", it) }
}

@Suppress("UNUSED_PARAMETER")
internal suspend fun FlowCollector<NetWorkResult<BILIVideoPlayerInfoV2>>.videoPlayerInfoV2Body(
    client: HttpClient,
    bvId: String,
    aid: Long?,
    cid: Long,
    service: BILIBILIWebAPIService,
) = collectBiliApiResponse(client, API.BILIBILI.WEB_VIDEO_PLAYER_INFO_V2_URL) {
    parameter("bvid", bvId)
    aid?.let { parameter("aid", it) }
    parameter("cid", cid)
}

/** One of bvId and aid names the video; an empty one is left out. */
@Suppress("UNUSED_PARAMETER")
internal suspend fun FlowCollector<NetWorkResult<BILIVideoViewInfo>>.videoViewBody(
    client: HttpClient,
    bvId: String,
    aid: String,
    service: BILIBILIWebAPIService,
) = collectBiliApiResponse(client, API.BILIBILI.WEB_VIDEO_VIEW_URL) {
    if (bvId.isNotEmpty()) parameter("bvid", bvId)
    if (aid.isNotEmpty()) parameter("aid", aid)
}

internal fun relationStatBlock(
    client: HttpClient,
    mid: Long,
): suspend FlowCollector<NetWorkResult<BILIUserRelationStatInfo>>.() -> Unit = {
    collectBiliApiResponse(client, API.BILIBILI.WEB_RELATION_STAT_URL) {
        parameter("vmid", mid)
    }
}

@Suppress("UNUSED_PARAMETER")
internal fun spaceArchiveInfoBlock(
    client: HttpClient,
    mid: Long,
    pn: Int,
    ps: Int,
    service: BILIBILIWebAPIService,
    keyword: String,
): suspend FlowCollector<NetWorkResult<BILISpaceArchiveInfo>>.() -> Unit = {
    collectBiliApiResponse(client, API.BILIBILI.WEB_SPACE_ARC_SEARCH_URL) {
        parameter("mid", mid)
        parameter("pn", pn)
        parameter("ps", ps)
        parameter("keyword", keyword)
    }
}

internal fun coinVideoListCollector(
    client: HttpClient,
    mid: Long,
): suspend FlowCollector<NetWorkResult<List<LikeAndCoinItemData>>>.() -> Unit = {
    collectBiliApiResponse(client, API.BILIBILI.WEB_SPACE_COIN_VIDEO_URL) {
        parameter("vmid", mid)
    }
}

/**
 * Polls a TV QR code until it is confirmed (Success) or ends (expired or any other code); while it
 * waits, each answer arrives as an Error carrying the site's code and message.
 */
internal suspend fun qrcodePollCollector(
    client: HttpClient,
    collector: FlowCollector<NetWorkResult<TvQRCodePollInfo>>,
    qrcodeKey: String,
) {
    while (true) {
        var code: Int? = null
        FlowCollector<NetWorkResult<TvQRCodePollInfo>> {
            if (it is NetWorkResult.Error) code = it.body?.code
            collector.emit(it)
        }.collectBiliApiResponse(client, API.BILIBILI.TV_QRCODE_POLL_URL) {
            method = HttpMethod.Post
            parameter("auth_code", qrcodeKey)
        }
        if (code !in TV_QRCODE_WAITING_CODES) return
        delay(QRCODE_POLL_INTERVAL_MS)
    }
}

/** The last result of one player-info request of an episode (ep_id) or a season (season_id). */
internal suspend fun donghuaPlayerInfoFlow(
    client: HttpClient,
    epId: Long?,
    seasonId: Long?,
    qn: Int,
    fnval: Int,
): NetWorkResult<BILIDonghuaPlayerInfo> {
    var result: NetWorkResult<BILIDonghuaPlayerInfo> = NetWorkResult.Loading(true)
    FlowCollector<NetWorkResult<BILIDonghuaPlayerInfo>> { result = it }
        .collectBiliApiResponse(client, API.BILIBILI.WEB_DONGHUA_PLAYER_INFO_URL) {
            epId?.let { parameter("ep_id", it) }
            seasonId?.let { parameter("season_id", it) }
            parameter("qn", qn)
            parameter("fnval", fnval)
        }
    return result
}
