/*
 * Serializable reply holding a list of danmaku elements and an integer state.
 */
package com.obteren.bilibilias.network.model.danmuku

import kotlinx.serialization.Serializable

/**
 * Absent fields decode to an empty list and state 0.
 */
@Serializable
data class DmSegMobileReply(
    val elems: List<DanmakuElem> = emptyList(),
    val state: Int = 0,
)
