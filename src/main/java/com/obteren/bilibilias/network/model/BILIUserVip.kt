/*
 * Decodes a user's VIP type and status codes, which default to zero.
 */
package com.obteren.bilibilias.network.model

import kotlinx.serialization.Serializable

@Serializable
data class BILIUserVip(
    val type: Int = 0,
    val status: Int = 0,
)
