package com.obteren.bilibilias.network.service

import com.obteren.bilibilias.network.NetWorkResult
import com.obteren.bilibilias.network.model.video.BILIDonghuaPlayerInfo
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Returns a cold flow; the request only runs once the flow is collected.
fun getDonghuaPlayerInfoHttpRequest(
  client: HttpClient,
  epId: Long?,
  seasonId: Long?,
  qn: Int,
  fnval: Int
): Flow<NetWorkResult<BILIDonghuaPlayerInfo>> = flow {
  // Emits exactly one result per collection, so each new collector triggers a separate request.
  emit(donghuaPlayerInfoFlow(client, epId, seasonId, qn, fnval))
}
