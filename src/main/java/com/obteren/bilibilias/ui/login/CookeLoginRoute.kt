/*
 * Serializable Navigation 3 key for the cookie login destination; it takes no arguments, so a
 * single object instance serves every navigation.
 */
package com.obteren.bilibilias.ui.login

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data object CookeLoginRoute : NavKey
