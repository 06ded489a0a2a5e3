/*
 * Navigation key for the settings screen, a serializable singleton object.
 */
package com.obteren.bilibilias.ui.setting.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data object SettingRoute : NavKey
