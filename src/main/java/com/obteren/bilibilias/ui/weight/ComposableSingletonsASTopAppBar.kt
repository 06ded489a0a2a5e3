package com.obteren.bilibilias.ui.weight

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Both are empty; lambda2 carries a RowScope receiver for content laid out in a row.
 */
object ComposableSingletonsASTopAppBar {
  internal val lambda1: @Composable () -> Unit = {}

  internal val lambda2: @Composable RowScope.() -> Unit = {}
}
