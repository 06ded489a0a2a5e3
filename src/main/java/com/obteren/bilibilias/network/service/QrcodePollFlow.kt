/*
 * Wraps QR-code login polling for one key in a cold Flow, so polling starts only when collected
 * and runs again for each new collector.
 */
package com.obteren.bilibilias.network.service

import com.obteren.bilibilias.network.NetWorkResult
import com.obteren.bilibilias.network.model.TvQRCodePollInfo
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 二维码轮询流
 *
 * @param qrcodeKey 二维码密钥
 */
fun BILIBILITVAPIService.qrcodePollFlow(
    client: HttpClient,
    qrcodeKey: String,
): Flow<NetWorkResult<TvQRCodePollInfo>> = flow {
    // Hands this builder's FlowCollector to the polling routine, so whatever it emits goes
    // straight to this flow's collector.
    qrcodePollCollector(client, this, qrcodeKey)
}
