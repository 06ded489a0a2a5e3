package com.obteren.bilibilias.network.service

import com.obteren.bilibilias.network.NetWorkResult
import com.obteren.bilibilias.network.model.user.BILIUserRelationStatInfo
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 获取用户的关系状态信息
 */
fun getRelationStat(client: HttpClient, mid: Long): Flow<NetWorkResult<BILIUserRelationStatInfo>> =
    flow(relationStatBlock(client, mid))
