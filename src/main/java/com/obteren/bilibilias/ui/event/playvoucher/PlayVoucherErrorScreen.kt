package com.obteren.bilibilias.ui.event.playvoucher

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavKey


@Composable
fun PlayVoucherErrorScreen(onBack: () -> Unit) {
    Text("TODO")
}
