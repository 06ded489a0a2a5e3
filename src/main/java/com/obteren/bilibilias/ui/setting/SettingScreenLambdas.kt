/*
 * Holds composable lambdas for the settings screen as fields of a singleton object, so each is
 * built once and every caller shares the same instance. Callers pass them as slot content: titles,
 * button labels and list rows. Lambdas with a RowScope receiver fit content that runs inside a
 * Row, such as a button's content slot. Those with a LazyItemScope receiver fit LazyColumn items.
 * Button and logout labels come from string resources, while category headers and the cache row
 * use fixed literals.
 */
package com.obteren.bilibilias.ui.setting

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Save
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource

import com.obteren.bilibilias.R
import com.obteren.bilibilias.ui.weight.BaseSettingsItem
import com.obteren.bilibilias.ui.weight.CategorySettingsItem

object `ComposableSingletons$SettingScreenKt` {
    internal val logoutDialogTitle: @Composable () -> Unit =
        {
        }

    internal val settingsTitle: @Composable () -> Unit =
        {
            Text("设置")
        }

    /**
     * The label is read through stringResource during composition, so it comes from the resources
     * of the current context.
     */
    internal val logoutButtonText: @Composable RowScope.() -> Unit =
        {
            Text(stringResource(R.string.setting_logout))
        }

    internal val cancelButtonText: @Composable RowScope.() -> Unit =
        {
            Text(stringResource(R.string.common_cancel))
        }

    internal val logoutDialogIcon: @Composable () -> Unit =
        {
        }

    /**
     * Each category lambda differs only in the literal passed to CategorySettingsItem.
     */
    internal val cacheCategory: @Composable LazyItemScope.() -> Unit =
        {
            CategorySettingsItem(txt = "缓存配置")
        }

    internal val analysisCategory: @Composable LazyItemScope.() -> Unit =
        {
            CategorySettingsItem(txt = "解析配置")
        }

    internal val layoutCategory: @Composable LazyItemScope.() -> Unit =
        {
            CategorySettingsItem(txt = "布局配置")
        }

    internal val themeCategory: @Composable LazyItemScope.() -> Unit =
        {
            CategorySettingsItem(txt = "主题设置")
        }

    internal val logoutItemText: @Composable () -> Unit =
        {
            Text(stringResource(R.string.setting_logout))
        }

    internal val aboutCategory: @Composable LazyItemScope.() -> Unit =
        {
            CategorySettingsItem(txt = "关于程序")
        }

    internal val accountCategory: @Composable LazyItemScope.() -> Unit =
        {
            CategorySettingsItem(txt = "账户")
        }

    /**
     * Hands the whole item to DownloadPostNotifications and passes it no arguments.
     */
    internal val postNotificationsItem: @Composable LazyItemScope.() -> Unit =
        {
            DownloadPostNotifications()
        }

    internal val permissionCategory: @Composable LazyItemScope.() -> Unit =
        {
            CategorySettingsItem(txt = "权限设置")
        }

    internal val advancedCategory: @Composable LazyItemScope.() -> Unit =
        {
            CategorySettingsItem(txt = "高级")
        }

    /**
     * rememberVectorPainter keeps the icon painter across recompositions of this item. The
     * subtitle is a fixed string and is not read from any setting.
     */
    internal val cacheDirectoryItem: @Composable LazyItemScope.() -> Unit =
        {
            BaseSettingsItem(
                icon = rememberVectorPainter(image = Icons.Outlined.Save),
                mainTitleText = "缓存目录",
                minorTitleText = "Download/BILIBILIAS",
                onClick = {},
            )
        }
}
