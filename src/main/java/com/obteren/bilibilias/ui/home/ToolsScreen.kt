package com.obteren.bilibilias.ui.home

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavKey

@Composable
fun ToolsScreen(onNavigate: (NavKey) -> Unit) {
    Text("TODO")
}
