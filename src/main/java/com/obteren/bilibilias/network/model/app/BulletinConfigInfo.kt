/*
 * Holds one serializable bulletin entry with its id, text and publish time.
 */
package com.obteren.bilibilias.network.model.app

import kotlinx.serialization.Serializable

/**
 * The publish time stays a plain string and is never parsed here.
 */
@Serializable
data class BulletinConfigInfo(
    val id: Int,
    val content: String,
    val publishDateTime: String
)
