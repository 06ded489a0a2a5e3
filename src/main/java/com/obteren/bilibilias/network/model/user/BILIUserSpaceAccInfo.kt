/*
 * Decodes the profile that userAccInfoBody requests for a mid.
 */
package com.obteren.bilibilias.network.model.user

import kotlinx.serialization.Serializable

@Serializable
data class BILIUserSpaceAccInfo(
    val mid: Long = 0,
    val name: String = "",
    val face: String = "",
    val level: Int = 0,
    val sign: String = "",
)
