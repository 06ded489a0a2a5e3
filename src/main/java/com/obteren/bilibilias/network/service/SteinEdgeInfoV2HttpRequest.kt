/*
 * Wraps one call to steinEdgeInfoV2Body. The constructor fixes the client, video ids, graph
 * version and edge id, and invoke hands them on inside a flow builder.
 */
package com.obteren.bilibilias.network.service

import com.obteren.bilibilias.network.NetWorkResult
import com.obteren.bilibilias.network.model.video.BILISteinEdgeInfo
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SteinEdgeInfoV2HttpRequest (
    private val httpRequest: HttpClient,
    private val bvId: String,
    private val aid: String?,
    private val graphVersion: Long?,
    private val edgeId: Long?
){
   /**
    * Nothing runs until the returned flow is collected, and each collection calls
    * steinEdgeInfoV2Body again. Null aid, graphVersion or edgeId values are passed on as they are.
    */
   suspend operator fun invoke(scope: CoroutineScope): Flow<NetWorkResult<BILISteinEdgeInfo>> = flow {
        steinEdgeInfoV2Body(httpRequest, bvId, aid, graphVersion, edgeId)
    }
}
