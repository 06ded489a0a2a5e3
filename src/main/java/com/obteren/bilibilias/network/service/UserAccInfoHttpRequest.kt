/*
 * Packages the arguments for userAccInfoBody so that a BILIUserSpaceAccInfo result can be fetched
 * as a flow. Construct it with the client, mid and service, then call invoke and collect.
 */
package com.obteren.bilibilias.network.service

import com.obteren.bilibilias.network.NetWorkResult
import com.obteren.bilibilias.network.model.user.BILIUserSpaceAccInfo
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserAccInfoHttpRequest (
    private val httpRequest: HttpClient,
    private val mid: Long,
    private val service: BILIBILIWebAPIService
){
   /**
    * The flow is cold, so the body call runs once per collection, not when invoke returns.
    */
   suspend operator fun invoke(scope: CoroutineScope): Flow<NetWorkResult<BILIUserSpaceAccInfo>> = flow {
        userAccInfoBody(httpRequest, mid, service)
    }
}
