/*
 * Settings row that shows whether the app may post notifications and, on Android 13 and later,
 * asks for that permission when tapped.
 */
package com.obteren.bilibilias.ui.setting

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.obteren.bilibilias.ui.weight.BaseSettingsItem

/** The notification permission: whether it is granted; a click asks for it (API 33+). */
@Composable
fun DownloadPostNotifications() {
    val context = LocalContext.current
    // Read once when the row first composes. Below Android 13 there is no runtime notification
    // permission, so it counts as granted. After that, only the launcher result changes it.
    var granted by remember {
        mutableStateOf(
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED,
        )
    }
    // The user's answer from the system dialog replaces the flag, so a denial shows as not
    // granted.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted = it }
    BaseSettingsItem(
        icon = rememberVectorPainter(Icons.Outlined.Notifications),
        mainTitleText = "通知权限",
        minorTitleText = if (granted) "已授权" else "未授权",
        onClick = {
            if (!granted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Tapping does nothing once the permission is granted, or on older Android, where
                // there is no dialog to show.
                launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        },
    )
}
