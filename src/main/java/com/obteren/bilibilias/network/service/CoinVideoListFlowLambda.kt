package com.obteren.bilibilias.network.service

import com.obteren.bilibilias.network.NetWorkResult
import com.obteren.bilibilias.network.model.user.LikeAndCoinItemData
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each instance is fixed to one client and mid.
 */
class CoinVideoListFlowLambda(
    private val client: HttpClient,
    private val mid: Long
) {
    // Wraps the coin video list request for the given user in a cold flow
    suspend operator fun invoke(
        scope: CoroutineScope
    ): Flow<NetWorkResult<List<LikeAndCoinItemData>>> {
        // Nothing is requested here; the collector body runs again each time the returned flow is
        // collected.
        return flow(
            coinVideoListCollector(client, mid)
        )
    }

}
