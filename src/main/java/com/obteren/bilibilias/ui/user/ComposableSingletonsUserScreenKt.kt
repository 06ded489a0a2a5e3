/*
 * Holds prebuilt composable lambdas for a user profile screen: four navigation tile bodies, a
 * loading video card, a forward arrow icon, and the titles, icons, options and button texts of
 * three freeze-video dialogs. Each lambda is created once as a property of a singleton object and
 * captures no state, so every caller gets the same instance and Compose can treat it as an
 * unchanged parameter across recompositions. The four tiles share one layout: a centered column
 * filling its container, an icon, a 4 dp gap and a 14 sp label. The RowScope lambdas fit
 * row-receiver slots such as button content.
 */
package com.obteren.bilibilias.ui.user

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowForward
import androidx.compose.material.icons.outlined.History
import androidx.compose.material.icons.outlined.LocalPolice
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material.icons.outlined.Subscriptions
import androidx.compose.material.icons.outlined.ThumbUp
import androidx.compose.material3.CircularWavyProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obteren.bilibilias.R

// Shared, capture-free composable lambdas used by the user screen.
internal object ComposableSingletonsUserScreenKt {
    /**
     * The content description is a fixed literal, so it does not follow the device locale.
     */
    internal val settingsIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Settings, "设置")
    }

    /**
     * Fills the tile and pads 12 dp above and below, so Center arrangement places the icon, gap
     * and label block in the middle of the remaining height.
     */
    internal val bangumiTile: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize().padding(vertical = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(Icons.Outlined.Subscriptions, "追番")
            Spacer(Modifier.height(4.dp))
            // The label comes from string resources while the icon's description above is
            // hardcoded, so only the label is localized.
            Text(stringResource(R.string.user_bangumi), fontSize = 14.sp)
        }
    }

    internal val recentTile: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize().padding(vertical = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(Icons.Outlined.History, "最近播放图标")
            Spacer(Modifier.height(4.dp))
            Text(stringResource(R.string.user_recent), fontSize = 14.sp)
        }
    }

    /**
     * With a single child, spacedBy(16.dp) adds no gap; it only spaces items if more cards are
     * added to this column.
     */
    internal val loadingVideoCard: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // Passes null instead of a video, so the card is drawn without any video data.
            VideoCard(null)
        }
    }

    /**
     * The tint is read from MaterialTheme at composition time, so the arrow follows theme changes.
     */
    internal val moreWorksIcon: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Outlined.ArrowForward,
            "更多投稿",
            tint = MaterialTheme.colorScheme.outline
        )
    }

    internal val favoritesTile: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize().padding(vertical = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(Icons.Outlined.Star, "收藏")
            Spacer(Modifier.height(4.dp))
            Text(stringResource(R.string.user_favorites), fontSize = 14.sp)
        }
    }

    /**
     * This and the other cancel and confirm lambdas render the same text but are separate
     * instances, one per dialog button.
     */
    internal val selectFreezeCancelText: @Composable RowScope.() -> Unit = {
        Text("取消")
    }

    internal val freezeOneCancelText: @Composable RowScope.() -> Unit = {
        Text("取消")
    }

    internal val freezeOneConfirmText: @Composable RowScope.() -> Unit = {
        Text("确定")
    }

    /**
     * fillMaxWidth stretches the option across the full dialog width, with 10 dp of padding on
     * every side.
     */
    internal val freezeOneOption: @Composable () -> Unit = {
        Text("冻结某一个视频", modifier = Modifier.fillMaxWidth().padding(10.dp))
    }

    // Intentionally renders nothing.
    internal val selectFreezeConfirmButton: @Composable () -> Unit = {
    }

    /**
     * Dialog titles read their text from resources, unlike the hardcoded button and option labels.
     */
    internal val selectFreezeTitle: @Composable () -> Unit = {
        Text(stringResource(R.string.user_select_freeze_method))
    }

    internal val bvNumberLabel: @Composable () -> Unit = {
        Text(stringResource(R.string.user_bv_number))
    }

    internal val freezeAllCancelText: @Composable RowScope.() -> Unit = {
        Text("取消")
    }

    internal val freezeAllOption: @Composable () -> Unit = {
        Text("冻结全部视频", modifier = Modifier.fillMaxWidth().padding(10.dp))
    }

    internal val freezeOneTitle: @Composable () -> Unit = {
        Text(stringResource(R.string.user_freeze_video))
    }

    /**
     * Identical to selectFreezeIcon but kept as a separate instance for a different dialog.
     */
    internal val freezeIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.LocalPolice, "图标")
    }

    internal val selectFreezeIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.LocalPolice, "图标")
    }

    internal val freezeAllTitle: @Composable () -> Unit = {
        Text(stringResource(R.string.user_freeze_all_videos))
    }

    internal val likesTile: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize().padding(vertical = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(Icons.Outlined.ThumbUp, "最近点赞")
            Spacer(Modifier.height(4.dp))
            Text(stringResource(R.string.user_likes), fontSize = 14.sp)
        }
    }

    internal val freezeAllConfirmText: @Composable RowScope.() -> Unit = {
        Text("确定")
    }

    // Shows a progress indicator while freezing, otherwise the confirmation message.
    @OptIn(ExperimentalMaterial3ExpressiveApi::class)
    internal val freezeAllMessage: @Composable AnimatedContentScope.(Boolean) -> Unit = {
        if (it) {
            // True branch: the indicator sits above its text, both horizontally centered and
            // pinned to the top.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // No progress value is passed, so the indicator runs indeterminately until the
                // Boolean turns false.
                CircularWavyProgressIndicator()
                Text(stringResource(R.string.user_freezing_progress))
            }
        } else {
            // False branch shows only the message; because the receiver is AnimatedContentScope,
            // switching between branches is animated by the enclosing AnimatedContent.
            Text(stringResource(R.string.user_freeze_all_confirm_message))
        }
    }
}
