package com.obteren.bilibilias.network.model.video

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BILIDonghuaPlayerInfo(
    val quality: Int = 0,
    @SerialName("accept_quality")
    val acceptQuality: List<Int> = emptyList(),
    @SerialName("accept_description")
    val acceptDescription: List<String> = emptyList(),
    @SerialName("v_voucher")
    val vVoucher: String? = null,
)
