package com.obteren.bilibilias.ui.user

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavKey


@Composable
fun UserScreen(onBack: () -> Unit, onNavigate: (NavKey) -> Unit) {
    Text("TODO")
}
