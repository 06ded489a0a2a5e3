/*
 * Decoded from the answer BILIBILIWebAPIService.nav receives. Every field has a default, so an
 * answer that lacks the account fields still decodes, with isLogin false.
 */
package com.obteren.bilibilias.network.model.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The logged-in account of the cookies sent along.
 */
@Serializable
data class BILIUserNavInfo(
    val isLogin: Boolean = false,
    val mid: Long = 0,
    val uname: String = "",
    val face: String = "",
    @SerialName("level_info")
    val levelInfo: LevelInfo = LevelInfo(),
    val vipStatus: Int = 0,
) {
    @Serializable
    data class LevelInfo(@SerialName("current_level") val currentLevel: Int = 0)
}
