package com.obteren.bilibilias.ui.setting

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavKey


@Composable
fun SettingScreen(onBack: () -> Unit, onNavigate: (NavKey) -> Unit) {
    Text("TODO")
}
