package com.obteren.bilibilias.network

import com.obteren.bilibilias.network.model.BiliApiResponse

/**
 * One step of a request: Loading, then Success (code 0) or Error with the site's message.
 */
sealed class NetWorkResult<out T> {
    data class Loading(val isLoading: Boolean) : NetWorkResult<Nothing>()

    data class Success<T>(val data: T?, val body: BiliApiResponse<T?>) : NetWorkResult<T>()

    data class Error<T>(val data: T?, val body: BiliApiResponse<T?>?, val message: String) : NetWorkResult<T>()
}
