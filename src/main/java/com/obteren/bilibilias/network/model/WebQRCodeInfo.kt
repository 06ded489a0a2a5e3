/*
 * Models web QR login: the url and key of a generated code, and each poll's answer, whose code
 * webQRCodePoll reads to decide whether to keep polling.
 */
package com.obteren.bilibilias.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WebQRCodeInfo(
    val url: String,
    @SerialName("qrcode_key")
    val qrcodeKey: String,
)

/**
 * code: 0 confirmed, 86101 not scanned, 86090 scanned, 86038 expired.
 */
@Serializable
data class WebQRCodePollInfo(
    val code: Int,
    val message: String = "",
    val url: String = "",
    @SerialName("refresh_token")
    val refreshToken: String = "",
)
