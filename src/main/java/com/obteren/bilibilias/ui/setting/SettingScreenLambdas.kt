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

/**
 * Each lambda here captures no state, so each val is built once and the same instance is passed on
 * every recomposition. This lets callers receiving these slots compare them as equal.
 */
object `ComposableSingletons$SettingScreenKt` {
    /**
     * An empty body emits nothing, leaving the slot blank.
     */
    internal val `lambda$1786743563`: @Composable () -> Unit =
        {
        }

    internal val `lambda$8544275`: @Composable () -> Unit =
        {
            Text("设置")
        }

    /**
     * A RowScope receiver means this can only be passed to Row-based content slots.
     */
    internal val `lambda$842949858`: @Composable RowScope.() -> Unit =
        {
            Text(stringResource(R.string.setting_logout))
        }

    internal val `lambda$427813234`: @Composable RowScope.() -> Unit =
        {
            Text(stringResource(R.string.common_cancel))
        }

    internal val `lambda$577440667`: @Composable () -> Unit =
        {
        }

    /**
     * LazyItemScope receivers tie these headers to lazy list items. The caller decides their
     * order.
     */
    internal val `lambda$1298352448`: @Composable LazyItemScope.() -> Unit =
        {
            CategorySettingsItem(txt = "缓存配置")
        }

    internal val `lambda$617648929`: @Composable LazyItemScope.() -> Unit =
        {
            CategorySettingsItem(txt = "解析配置")
        }

    internal val `lambda$-208163485`: @Composable LazyItemScope.() -> Unit =
        {
            CategorySettingsItem(txt = "布局配置")
        }

    internal val `lambda$-1446882106`: @Composable LazyItemScope.() -> Unit =
        {
            CategorySettingsItem(txt = "主题设置")
        }

    /**
     * Same text as the RowScope version above, but with no receiver, so it fits slots typed as
     * plain composables. The two are not interchangeable.
     */
    internal val `lambda$-1888053263`: @Composable () -> Unit =
        {
            Text(stringResource(R.string.setting_logout))
        }

    internal val `lambda$-2045757562`: @Composable LazyItemScope.() -> Unit =
        {
            CategorySettingsItem(txt = "关于程序")
        }

    internal val `lambda$-807038941`: @Composable LazyItemScope.() -> Unit =
        {
            CategorySettingsItem(txt = "账户")
        }

    internal val `lambda$-621069692`: @Composable LazyItemScope.() -> Unit =
        {
            DownloadPostNotifications()
        }

    internal val `lambda$1433188741`: @Composable LazyItemScope.() -> Unit =
        {
            CategorySettingsItem(txt = "权限设置")
        }

    internal val `lambda$431679680`: @Composable LazyItemScope.() -> Unit =
        {
            CategorySettingsItem(txt = "高级")
        }

    internal val `lambda$2022272776`: @Composable LazyItemScope.() -> Unit =
        {
            BaseSettingsItem(
                icon = rememberVectorPainter(image = Icons.Outlined.Save),
                mainTitleText = "缓存目录",
                minorTitleText = "Download/BILIBILIAS",
                onClick = {},
            )
        }
}
