package com.obteren.bilibilias.network.model.video

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One node of an interactive video and the choices that lead on from it.
 */
@Serializable
data class BILISteinEdgeInfo(
    val title: String = "",
    @SerialName("edge_id")
    val edgeId: Long = 0,
    val edges: Edges = Edges(),
) {
    @Serializable
    data class Edges(val questions: List<Question> = emptyList())

    @Serializable
    data class Question(val choices: List<Choice> = emptyList())

    @Serializable
    data class Choice(val id: Long = 0, val option: String = "", val cid: Long = 0)
}
