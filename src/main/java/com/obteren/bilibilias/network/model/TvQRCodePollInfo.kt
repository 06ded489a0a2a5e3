/*
 * Decodes a confirmed TV QR login and maps its snake_case JSON keys to Kotlin names. Every field
 * except a cookie's name and value has a default.
 */
package com.obteren.bilibilias.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A confirmed TV QR login: the account's tokens and its web cookies.
 */
@Serializable
data class TvQRCodePollInfo(
    val mid: Long = 0,
    @SerialName("access_token")
    val accessToken: String = "",
    @SerialName("refresh_token")
    val refreshToken: String = "",
    @SerialName("expires_in")
    val expiresIn: Long = 0,
    @SerialName("cookie_info")
    val cookieInfo: CookieInfo = CookieInfo(),
) {
    @Serializable
    data class CookieInfo(val cookies: List<Cookie> = emptyList())

    /**
     * httpOnly and secure come as integers rather than booleans; a missing one reads as 0.
     */
    @Serializable
    data class Cookie(
        val name: String,
        val value: String,
        @SerialName("http_only")
        val httpOnly: Int = 0,
        val secure: Int = 0,
    )
}
