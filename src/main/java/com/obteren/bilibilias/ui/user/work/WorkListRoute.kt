/*
 * Navigation key for a work list screen; mid defaults to 0L when not supplied.
 */
package com.obteren.bilibilias.ui.user.work

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data class WorkListRoute(
    val mid: Long = 0L,
) : NavKey
