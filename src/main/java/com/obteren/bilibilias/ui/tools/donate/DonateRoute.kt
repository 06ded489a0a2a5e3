/*
 * Navigation key for the donate screen, a serializable singleton object.
 */
package com.obteren.bilibilias.ui.tools.donate

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data object DonateRoute : NavKey
