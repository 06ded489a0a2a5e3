/*
 * Decodes a bare response holding only a code and a message.
 */
package com.obteren.bilibilias.network.model.app

import kotlinx.serialization.Serializable

/**
 * A missing code decodes as 0, while a missing msg fails decoding.
 */
@Serializable
data class AppOldCommonBean(
    val code: Int = 0,
    val msg: String
)
