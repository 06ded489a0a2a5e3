package com.obteren.bilibilias.network.service

import com.obteren.bilibilias.network.NetWorkResult
import com.obteren.bilibilias.network.model.user.BILISpaceArchiveInfo
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 获取空间投稿信息
 */
fun getSpaceArchiveInfo(
    client: HttpClient,
    mid: Long,
    pn: Int,
    ps: Int,
    service: BILIBILIWebAPIService,
    keyword: String
): Flow<NetWorkResult<BILISpaceArchiveInfo>> = flow(spaceArchiveInfoBlock(client, mid, pn, ps, service, keyword))
