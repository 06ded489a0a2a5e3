/*
 * Serializable navigation key whose only data is the Long mid it carries.
 */
package com.obteren.bilibilias.ui.user.folder

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data class UserFolderRoute(val mid: Long) : NavKey
