/*
 * Navigation key for QR-code login; a plain class, so each instance is a distinct key.
 */
package com.obteren.bilibilias.ui.login.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
class QRCodeLoginRoute : NavKey
