/*
 * Decodes one danmaku comment: its id, its progress value and its text.
 */
package com.obteren.bilibilias.network.model.danmuku

import kotlinx.serialization.Serializable

@Serializable
data class DanmakuElem(
    val id: Long = 0,
    val progress: Int = 0,
    val content: String = "",
)
