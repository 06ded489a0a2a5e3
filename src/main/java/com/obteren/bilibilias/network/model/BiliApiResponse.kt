package com.obteren.bilibilias.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The site's answer envelope; the payload is in data, or in result for the pgc APIs.
 */
@Serializable
data class BiliApiResponse<T>(
    val code: Int,
    val message: String? = null,
    val data: T? = null,
    val result: T? = null,
) {
    @Transient
    var responseHeader: Set<Map.Entry<String, List<String>>> = emptySet()
}
