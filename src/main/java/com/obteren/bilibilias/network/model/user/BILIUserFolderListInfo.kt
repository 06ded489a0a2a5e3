/*
 * Holds a count and a list of items, both read and written by kotlinx.serialization; every nested
 * item property is required.
 */
package com.obteren.bilibilias.network.model.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BILIUserFolderListInfo(
    val count: Long,
    val list: List<ItemData>
) {

    /**
     * Only favState and mediaCount are renamed to the keys fav_state and media_count; other keys
     * match the property names.
     */
    @Serializable
    data class ItemData(
        val attr: Long,
        @SerialName("fav_state")
        val favState: Long,
        val fid: Long,
        val id: Long,
        @SerialName("media_count")
        val mediaCount: Long,
        val mid: Long,
        val title: String
    )
}
