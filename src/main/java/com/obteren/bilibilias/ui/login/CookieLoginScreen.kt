package com.obteren.bilibilias.ui.login

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavKey


@Composable
fun CookieLoginScreen(onBack: () -> Unit, onLoginSuccess: () -> Unit) {
    Text("TODO")
}
