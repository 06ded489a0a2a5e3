/*
 * Declares two fixed, ordered, read-only lists of FileNamePlaceholder entries: nine of the Video
 * kind and five of the Donghua kind.
 */
package com.obteren.bilibilias.database.entity.download

/**
 * listOf gives a read-only list, so a caller that needs another order or a subset must build its
 * own list.
 */
val videoNamingRules: List<FileNamePlaceholder.Video> = listOf(
    FileNamePlaceholder.Video.Title,
    FileNamePlaceholder.Video.PTitle,
    FileNamePlaceholder.Video.Author,
    FileNamePlaceholder.Video.P,
    FileNamePlaceholder.Video.Aid,
    FileNamePlaceholder.Video.BvId,
    FileNamePlaceholder.Video.Cid,
    FileNamePlaceholder.Video.CollectionTitle,
    FileNamePlaceholder.Video.CollectionSeasonTitle
)

/**
 * The order of entries here is the order callers get back.
 */
val donghuaNamingRules: List<FileNamePlaceholder.Donghua> = listOf(
    FileNamePlaceholder.Donghua.Title,
    FileNamePlaceholder.Donghua.EpisodeTitle,
    FileNamePlaceholder.Donghua.EpisodeNumber,
    FileNamePlaceholder.Donghua.Cid,
    FileNamePlaceholder.Donghua.SeasonTitle
)
