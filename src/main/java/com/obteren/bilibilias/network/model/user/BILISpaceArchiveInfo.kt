/*
 * Decodes the space search answer that spaceArchiveInfoBlock requests for a user, with entries
 * nested under list.vlist and the paging counters beside them.
 */
package com.obteren.bilibilias.network.model.user

import kotlinx.serialization.Serializable

/**
 * One page of a user's works.
 */
@Serializable
data class BILISpaceArchiveInfo(
    val list: ArchiveList = ArchiveList(),
    val page: Page = Page(),
) {
    @Serializable
    data class ArchiveList(val vlist: List<VideoItem> = emptyList())

    @Serializable
    data class VideoItem(
        val aid: Long = 0,
        val bvid: String = "",
        val title: String = "",
        val pic: String = "",
        val play: Long = 0,
        val length: String = "",
    )

    /**
     * pn defaults to 1, so pages count from 1.
     */
    @Serializable
    data class Page(val pn: Int = 1, val ps: Int = 0, val count: Int = 0)
}
