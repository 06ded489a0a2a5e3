/*
 * Holds two composable lambdas, each created once and emitting nothing when invoked.
 */
package com.obteren.bilibilias.ui.weight

import androidx.compose.runtime.Composable

object ComposableSingletonsASAsyncImage {
  internal val emptyLoading: @Composable () -> Unit = {}

  internal val emptyError: @Composable () -> Unit = {}
}
