package com.obteren.bilibilias.ui.weight

import androidx.compose.runtime.Composable

/**
 * Both lambdas are empty, so invoking either emits no UI.
 */
object ComposableSingletonsASAsyncImage {
  internal val lambda1: @Composable () -> Unit = {}

  internal val lambda2: @Composable () -> Unit = {}
}
