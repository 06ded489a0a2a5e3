package com.obteren.bilibilias.ui.weight

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

enum class BILIBILIASTopAppBarStyle {
    Small,
}

@Composable
fun ASIconButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    IconButton(onClick = onClick, modifier = modifier, content = content)
}

@Composable
fun ASTopAppBar(
    style: BILIBILIASTopAppBarStyle,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = ComposableSingletonsASTopAppBar.lambda1,
    actions: @Composable RowScope.() -> Unit = ComposableSingletonsASTopAppBar.lambda2,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
) {
    when (style) {
        BILIBILIASTopAppBarStyle.Small -> TopAppBar(title, modifier, navigationIcon, actions, colors = colors)
    }
}

@Composable
fun BaseSettingsItem(
    icon: androidx.compose.ui.graphics.painter.Painter,
    mainTitleText: String,
    minorTitleText: String,
    onClick: () -> Unit,
) {
}

@Composable
fun CategorySettingsItem(txt: String) {
}
