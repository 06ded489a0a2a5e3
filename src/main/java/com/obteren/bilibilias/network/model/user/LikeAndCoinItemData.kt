package com.obteren.bilibilias.network.model.user

import kotlinx.serialization.Serializable

/**
 * A video the user gave coins to.
 */
@Serializable
data class LikeAndCoinItemData(
    val aid: Long = 0,
    val bvid: String = "",
    val title: String = "",
    val pic: String = "",
)
