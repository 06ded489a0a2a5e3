package com.obteren.bilibilias.ui.weight

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Both are empty; emptyActions carries a RowScope receiver for content laid out in a row.
 */
object ComposableSingletonsASTopAppBar {
  internal val emptyNavigationIcon: @Composable () -> Unit = {}

  internal val emptyActions: @Composable RowScope.() -> Unit = {}
}
