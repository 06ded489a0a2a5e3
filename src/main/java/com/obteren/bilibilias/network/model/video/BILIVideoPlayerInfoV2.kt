package com.obteren.bilibilias.network.model.video

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Player details of a part; interaction is set for an interactive video.
 */
@Serializable
data class BILIVideoPlayerInfoV2(
    val interaction: Interaction? = null,
) {
    @Serializable
    data class Interaction(@SerialName("graph_version") val graphVersion: Long = 0)
}
