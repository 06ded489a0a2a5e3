package com.obteren.bilibilias.ui.weight.shimmer

import androidx.compose.ui.Modifier

fun Modifier.shimmer(visible: Boolean): Modifier = this
