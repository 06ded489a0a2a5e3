/*
 * Holds the client, bvId, aid, cid and service, and passes them to videoPlayerInfoV2Body within a
 * cold flow. The result type is BILIVideoPlayerInfoV2.
 */
package com.obteren.bilibilias.network.service

import com.obteren.bilibilias.network.NetWorkResult
import com.obteren.bilibilias.network.model.video.BILIVideoPlayerInfoV2
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VideoPlayerInfoV2HttpRequest (
    private val httpRequest: HttpClient,
    private val bvId: String,
    private val aid: Long?,
    private val cid: Long,
    private val service: BILIBILIWebAPIService
){
    /**
     * The body call runs only when the flow is collected, and again on each later collection. A
     * null aid is passed through unchanged.
     */
    suspend operator fun invoke(scope: CoroutineScope): Flow<NetWorkResult<BILIVideoPlayerInfoV2>> = flow {
        videoPlayerInfoV2Body(httpRequest, bvId, aid, cid, service)
    }
}
