/*
 * Holds one shared composable lambda that draws an outlined back arrow.
 */
package com.obteren.bilibilias.ui.weight

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object ComposableSingletonsAsBackIconButton {
  /**
   * The AutoMirrored icon flips in right-to-left layouts, and screen readers announce the given
   * content description.
   */
  internal val backIcon: @Composable () -> Unit = {
    Icon(
      Icons.AutoMirrored.Outlined.ArrowBack,
      contentDescription = "返回"
    )
  }
}
