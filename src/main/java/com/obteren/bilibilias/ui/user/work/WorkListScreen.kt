package com.obteren.bilibilias.ui.user.work

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavKey


@Composable
fun WorkListScreen(route: WorkListRoute, onBack: () -> Unit) {
    Text("TODO")
}
