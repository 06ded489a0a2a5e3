/*
 * Wraps videoViewBody in a flow. The constructor fixes the client, bvId, aid and service that each
 * collection sends.
 */
package com.obteren.bilibilias.network.service

import com.obteren.bilibilias.network.NetWorkResult
import com.obteren.bilibilias.network.model.video.BILIVideoViewInfo
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VideoViewHttpRequest (
    private val httpRequest: HttpClient,
    private val bvId: String,
    private val aid: String,
    private val service: BILIBILIWebAPIService
){
   /**
    * Unlike the other wrappers, aid here is a non-null String. The flow stays cold, so the body
    * call waits for collection.
    */
   suspend operator fun invoke(scope: CoroutineScope): Flow<NetWorkResult<BILIVideoViewInfo>> = flow {
        videoViewBody(httpRequest, bvId, aid, service)
    }
}
