package com.obteren.bilibilias.network.model.user

import kotlinx.serialization.Serializable

/**
 * 用户关系
 */
@Serializable
data class BILIUserRelationStatInfo(
    val black: Long = 0L,
    val follower: Long = 0L, // 粉丝数量
    val following: Long = 0L, // 关注数量
    val mid: Long = 0L, // 用户id
    val whisper: Long = 0L
)
