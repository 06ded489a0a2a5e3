/*
 * Wraps the upload-stat request in a cold flow; each collection sends a fresh request and emits
 * Loading, then its result.
 */
package com.obteren.bilibilias.network.service

import com.obteren.bilibilias.network.NetWorkResult
import com.obteren.bilibilias.network.model.user.BILIUserSpaceUpStat
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun spaceUpStatFlow(client: HttpClient, mid: Long): Flow<NetWorkResult<BILIUserSpaceUpStat>> = flow {
    collectSpaceUpStat(client, mid)
}
