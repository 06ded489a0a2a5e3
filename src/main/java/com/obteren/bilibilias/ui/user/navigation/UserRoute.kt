package com.obteren.bilibilias.ui.user.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/** The current account's space. */
@Serializable
data object UserRoute : NavKey
