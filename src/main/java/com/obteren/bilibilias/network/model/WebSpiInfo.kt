/*
 * Maps the JSON keys b_3 and b_4 to two required strings; as a plain class, instances compare by
 * identity.
 */
package com.obteren.bilibilias.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class WebSpiInfo(
    @SerialName("b_3")
    val b3: String,
    @SerialName("b_4")
    val b4: String,
)
