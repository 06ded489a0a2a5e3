/*
 * Decodes the view info that videoViewBody requests by bvid or aid: the ids, cover, uploader,
 * parts and rights.
 */
package com.obteren.bilibilias.network.model.video

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BILIVideoViewInfo(
    val bvid: String = "",
    val aid: Long = 0,
    val cid: Long = 0,
    val title: String = "",
    val pic: String = "",
    val owner: Owner = Owner(),
    val pages: List<Page> = emptyList(),
    val rights: Rights = Rights(),
) {
    @Serializable
    data class Owner(val mid: Long = 0, val name: String = "", val face: String = "")

    @Serializable
    data class Page(val cid: Long = 0, val page: Int = 0, val part: String = "", val duration: Long = 0)

    /**
     * is_stein_gate is read as an Int rather than a Boolean; a missing value reads as 0.
     */
    @Serializable
    data class Rights(@SerialName("is_stein_gate") val isSteinGate: Int = 0)
}
