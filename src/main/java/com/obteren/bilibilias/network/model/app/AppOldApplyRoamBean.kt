package com.obteren.bilibilias.network.model.app

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 申请漫游返回
 * @property code Int
 * @property msg String
 * @property reason String?
 * @property status Int
 * @property rejectReason String?
 */
@Serializable
data class AppOldApplyRoamBean(
    /**
     * code
     */
    val code: Int = 0,
    /**
     * msg
     */
    val msg: String,
    /**
     * reason
     */
    val reason: String? = null,
    /**
     * status
     */
    val status: Int = -1,
    /**
     * reject_reason
     */
    @SerialName("reject_reason")
    val rejectReason: String? = null
)
