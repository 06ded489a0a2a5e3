/*
 * Maps the JSON key auth_code to authCode, and decoding fails if either field is missing.
 */
package com.obteren.bilibilias.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TVQRCodeInfo(
    @SerialName("auth_code")
    val authCode: String,
    val url: String,
)
