/*
 * Holds fixed composable content as top-level values, so every call site reuses one lambda
 * instance instead of building a new one on each recomposition. Each value's receiver type decides
 * where it can be invoked. LazyGridItemScope values serve as lazy grid item headers. RowScope
 * values fill row-scoped content slots. The BoxScope value fills a box-scoped slot. recommendBadge
 * nests recommendBadgeText inside Badge. The three feedback rows share one layout: an icon, a
 * spacer and text, vertically centred.
 */
package com.obteren.bilibilias.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CopyAll
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obteren.bilibilias.R

// Shared composable content used by the tools screen.

internal val toolsVideoProcessingTitle: @Composable LazyGridItemScope.() -> Unit = {
    Text(text = stringResource(R.string.tools_video_processing))
}

/**
 * The LazyGridItemScope receiver means this title, like the other grid section titles, can only be
 * invoked inside a lazy grid item block.
 */
internal val toolsParserToolsTitle: @Composable LazyGridItemScope.() -> Unit = {
    Text(text = stringResource(R.string.tools_parser_tools))
}

internal val toolsOtherTitle: @Composable LazyGridItemScope.() -> Unit = {
    Text(text = stringResource(R.string.tools_other))
}

/**
 * With no receiver, this title fits any plain composable slot rather than only grid items.
 */
internal val toolsFeedbackTitle: @Composable () -> Unit = {
    Text(text = stringResource(R.string.tools_feedback))
}

/**
 * The content description is a literal instead of a string resource, so it stays in one language
 * whatever the device locale is.
 */
internal val copyIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Outlined.CopyAll, contentDescription = "复制按钮")
}

/**
 * The RowScope receiver is what lets recommendBadge call this inside Badge, whose content lambda
 * runs in a row scope.
 */
internal val recommendBadgeText: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.common_recommend))
}

/**
 * The BoxScope receiver means it can only be passed where box-scoped content is expected.
 */
internal val recommendBadge: @Composable BoxScope.() -> Unit = {
    Badge() { recommendBadgeText() }
}

internal val githubFeedbackItem: @Composable () -> Unit = {
    Row(modifier = Modifier.padding(10.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // The 10dp row padding and the 10dp spacer set the space around and between icon and text.
        // The two rows below repeat the same values, so all three entries line up.
        Icon(painter = painterResource(R.drawable.ic_github_24px), contentDescription = "图标")
        Spacer(modifier = Modifier.width(10.dp))
        Text(text = "前往Github反馈，由开发者和社区贡献者处理你的问题。")
    }
}

internal val qqChannelFeedbackItem: @Composable () -> Unit = {
    Row(modifier = Modifier.padding(10.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Icon(painter = painterResource(R.drawable.ic_qq_channel_2px), contentDescription = "图标")
        Spacer(modifier = Modifier.width(10.dp))
        Text(text = "前往QQ频道反馈，由用户和开发者解答你的问题，并获得最新的通知。")
    }
}

internal val qqGroupItem: @Composable () -> Unit = {
    Row(modifier = Modifier.padding(10.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Icon(painter = painterResource(R.drawable.ic_qq_24px), contentDescription = "图标")
        Spacer(modifier = Modifier.width(10.dp))
        Text(text = "二次元爱好者交流群，欢迎加入讨论与交流！")
    }
}

/**
 * The RowScope receiver restricts this text to row-scoped content slots, like the badge text
 * above.
 */
internal val okButtonText: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.common_ok))
}
