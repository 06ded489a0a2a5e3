/*
 * Recovers from -509 answers. It asks spi for the site's buvid values and stores them as cookies
 * in the shared cookie store, then replays the request through the service's client. It returns
 * true only when the replay's code is not -509.
 */
package com.obteren.bilibilias.data.repository

import com.obteren.bilibilias.network.NetWorkResult
import com.obteren.bilibilias.network.config.API
import com.obteren.bilibilias.network.model.BiliApiResponse
import com.obteren.bilibilias.network.service.BILIBILIWebAPIService
import io.ktor.client.call.body
import io.ktor.client.plugins.cookies.CookiesStorage
import io.ktor.client.request.get
import io.ktor.http.Cookie
import io.ktor.http.Url
import kotlinx.coroutines.flow.last
import kotlinx.serialization.json.JsonElement

class RiskManagementRepository(
    private val apiService: BILIBILIWebAPIService,
    private val cookieManager: CookiesStorage,
) {
    /**
     * Takes the site's fingerprint (buvid3/buvid4 cookies) into the client's cookie store, then
     * repeats [url]; true when it no longer answers -509.
     */
    suspend fun retryRequest(url: String): Boolean = runCatching {
        // This return leaves retryRequest with false directly; an exception anywhere below also
        // ends in false through getOrDefault.
        val spi = (apiService.spi().last() as? NetWorkResult.Success)?.data ?: return false
        val site = Url(API.BILIBILI.WEB_HOME_URL)
        cookieManager.addCookie(site, Cookie("buvid3", spi.b3, domain = site.host.substringAfter('.'), path = "/"))
        cookieManager.addCookie(site, Cookie("buvid4", spi.b4, domain = site.host.substringAfter('.'), path = "/"))
        // Any other code, including other error codes, counts as recovered.
        apiService.client.get(url).body<BiliApiResponse<JsonElement>>().code != -509
    }.getOrDefault(false)
}
