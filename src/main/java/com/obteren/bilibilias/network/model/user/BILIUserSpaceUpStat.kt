package com.obteren.bilibilias.network.model.user

import kotlinx.serialization.Serializable

/**
 * Total plays of the user's videos and the likes they got.
 */
@Serializable
data class BILIUserSpaceUpStat(
    val archive: Archive = Archive(),
    val likes: Long = 0,
) {
    @Serializable
    data class Archive(val view: Long = 0)
}
