package com.obteren.bilibilias.ui.tools.donate

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

@Composable
fun DonateScreen(onBack: () -> Unit) {}

@Composable
fun DonateContent(innerPadding: PaddingValues) {}
