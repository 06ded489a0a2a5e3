/*
 * Holds one shared composable lambda that draws a filled check icon.
 */
package com.obteren.bilibilias.ui.weight

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsASCheckThumbSwitch {
  /**
   * The icon is sized to SwitchDefaults.IconSize, the Material 3 size for switch icons, and has no
   * content description, so accessibility services skip it.
   */
  internal val checkIcon: @Composable () -> Unit = {
    Icon(
      Icons.Filled.Check,
      contentDescription = null,
      modifier = Modifier.size(SwitchDefaults.IconSize)
    )
  }
}
