/*
 * Decoded user profile in which every field is nullable, and a missing vip key decodes as null.
 */
package com.obteren.bilibilias.network.model

import kotlinx.serialization.Serializable

@Serializable
data class TVBILILoginUserInfo(
    val face: String?,
    val level: Int?,
    val mid: Long?,
    val name: String?,
    val vip: BILIUserVip? = null,
)
