/*
 * Hosts the Compose UI. It reads the app settings from the injected repository and wraps the app's
 * root composable in the theme, with dynamic color on only when the stored setting is true.
 */
package com.obteren.bilibilias

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.obteren.bilibilias.data.repository.AppSettingsRepository
import com.obteren.bilibilias.ui.BILIBILIASApp
import com.obteren.bilibilias.ui.theme.AppTheme
import org.koin.compose.koinInject

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Null until the settings store first emits, so the first frames use the theme without
            // dynamic color.
            val settings by koinInject<AppSettingsRepository>().appSettings.collectAsState(initial = null)
            AppTheme(dynamicColor = settings?.enabledDynamicColor == true) {
                BILIBILIASApp()
            }
        }
    }
}
