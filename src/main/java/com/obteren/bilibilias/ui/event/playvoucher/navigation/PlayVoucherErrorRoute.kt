/*
 * Navigation key for the play-voucher error screen; it carries no data.
 */
package com.obteren.bilibilias.ui.event.playvoucher.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data object PlayVoucherErrorRoute : NavKey
