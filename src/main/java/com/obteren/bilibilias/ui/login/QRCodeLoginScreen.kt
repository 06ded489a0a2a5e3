package com.obteren.bilibilias.ui.login

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavKey
import com.obteren.bilibilias.ui.login.navigation.QRCodeLoginRoute

@Composable
fun QRCodeLoginScreen(route: QRCodeLoginRoute, onBack: () -> Unit, onCookieLogin: () -> Unit, onLoginSuccess: () -> Unit) {
    Text("TODO")
}
