/*
 * Holds one shared composable lambda that draws the outlined search icon.
 */
package com.obteren.bilibilias.ui.weight

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

object ComposableSingletonsASCardTextField {
  /**
   * The icon is tinted with the theme's onPrimary color, and has no content description, so
   * accessibility services skip it.
   */
  internal val searchIcon: @Composable () -> Unit = {
    Icon(
      Icons.Outlined.Search,
      contentDescription = null,
      tint = MaterialTheme.colorScheme.onPrimary
    )
  }
}
