/*
 * Sends each OkHttp request to the host saved as the API line setting, which is read again for
 * every request.
 */
package com.obteren.bilibilias.network

import com.obteren.bilibilias.data.repository.AppSettingsRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The API line: when AppSettings.bili_line_host holds scheme://host:port, every request goes to
 * that host, path and query unchanged.
 */
class LineHostInterceptor(private val appSettingsRepository: AppSettingsRepository) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // runBlocking holds the calling thread until the first settings value arrives; a host that
        // does not parse gives null, and the request goes out as it was.
        val line = runBlocking { appSettingsRepository.appSettings.first().biliLineHost }.toHttpUrlOrNull()
            ?: return chain.proceed(request)
        // Only the scheme, host and port come from the setting, so any path in it is dropped.
        val url = request.url.newBuilder().scheme(line.scheme).host(line.host).port(line.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
