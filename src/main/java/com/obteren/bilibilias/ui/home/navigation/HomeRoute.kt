/*
 * Serializable Navigation 3 key for the home destination, with a mutable isFormLogin flag that
 * defaults to false.
 */
package com.obteren.bilibilias.ui.home.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data class HomeRoute(
    var isFormLogin: Boolean = false
) : NavKey
