/*
 * Bundles the client, the video ids and the playback options, and passes them to
 * videoPlayerInfoBody inside a flow builder. Callers collect the returned flow to get the
 * BILIVideoPlayerInfo result.
 */
package com.obteren.bilibilias.network.service

import com.obteren.bilibilias.network.NetWorkResult
import com.obteren.bilibilias.network.model.video.BILIVideoPlayerInfo
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * No range check is made here: qn, fnval, curLanguage and curProductionType are forwarded as
 * given. aid and curProductionType may be null.
 */
class VideoPlayerInfoHttpRequest (
    private val httpRequest: HttpClient,
    private val bvId: String,
    private val aid: Long?,
    private val cid: Long,
    private val qn: Int,
    private val fnval: Int,
    private val curLanguage: String,
    private val curProductionType: Int?,
    private val service: BILIBILIWebAPIService,
) {
    /**
     * The argument order below must match videoPlayerInfoBody's parameters. Because aid and cid
     * are both Long values and qn and fnval are both Int values, swapping either pair would still
     * compile.
     */
    suspend operator fun invoke(scope: CoroutineScope): Flow<NetWorkResult<BILIVideoPlayerInfo>> = flow {
        videoPlayerInfoBody(
            httpRequest,
            bvId,
            aid,
            cid,
            qn,
            fnval,
            curLanguage,
            curProductionType,
            service
        )
    }
}
