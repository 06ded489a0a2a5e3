/*
 * Lists the fixed placeholders a file naming rule can hold, in one sealed family for ordinary
 * videos and one for Donghua episodes. Each object pairs its brace-wrapped text with a Chinese
 * label, so a `when` over either family is exhaustive.
 */
package com.obteren.bilibilias.database.entity.download

/**
 * A placeholder of a file naming rule; [placeholder] is the text a rule holds for it.
 */
sealed class FileNamePlaceholder(val placeholder: String, val description: String) {
    sealed class Video(placeholder: String, description: String) : FileNamePlaceholder(placeholder, description) {
        data object Title : Video("{title}", "视频标题")
        data object PTitle : Video("{p_title}", "分P标题")
        data object Author : Video("{author}", "作者")
        data object P : Video("{p}", "分P序号")
        data object Aid : Video("{aid}", "AV号")
        data object BvId : Video("{bvid}", "BV号")
        data object Cid : Video("{cid}", "CID")
        data object CollectionTitle : Video("{collection_title}", "合集标题")
        data object CollectionSeasonTitle : Video("{collection_season_title}", "合集分季标题")
    }

    /**
     * Title and Cid use the same texts as their Video namesakes but are distinct objects, so the
     * text alone cannot tell which family a placeholder came from.
     */
    sealed class Donghua(placeholder: String, description: String) : FileNamePlaceholder(placeholder, description) {
        data object Title : Donghua("{title}", "剧集标题")
        data object EpisodeTitle : Donghua("{episode_title}", "单集标题")
        data object EpisodeNumber : Donghua("{episode_number}", "集数")
        data object Cid : Donghua("{cid}", "CID")
        data object SeasonTitle : Donghua("{season_title}", "季度标题")
    }
}
