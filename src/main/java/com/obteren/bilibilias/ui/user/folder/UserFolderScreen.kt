package com.obteren.bilibilias.ui.user.folder

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavKey


@Composable
fun UserFolderScreen(route: UserFolderRoute, onBack: () -> Unit) {
    Text("TODO")
}
