/*
 * Holds the about screen's fixed composable content as lambda values inside nested objects, so
 * each piece is built once and reused wherever it is passed. The lazy-list items draw IconArea,
 * TitleArea and ButtonArea, and the last two put a 10dp gap above their area. The two icon lambdas
 * share one size.
 */
package com.obteren.bilibilias.ui.setting.about

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obteren.bilibilias.R

public object ComposableSingletons {
    // Shared composable lambdas used by the about screen.
    public object AboutScreenKt {
        // Top bar title.
        internal val aboutTitle: @Composable () -> Unit = {
            Text("关于")
        }

        /**
         * Unlike the title and button items, this item adds no spacer before its area.
         */
        internal val iconAreaItem: @Composable LazyItemScope.() -> Unit = {
            IconArea()
        }

        internal val titleAreaItem: @Composable LazyItemScope.() -> Unit = {
            Spacer(Modifier.height(10.dp))
            TitleArea()
        }

        internal val buttonAreaItem: @Composable LazyItemScope.() -> Unit = {
            Spacer(Modifier.height(10.dp))
            ButtonArea()
        }

        /**
         * Padding comes before size in the chain, so the 28dp icon sits inside a 12dp margin,
         * taking 52dp square in all.
         */
        internal val qqChannelIcon: @Composable () -> Unit = {
            Icon(
                painter = painterResource(R.drawable.ic_qq_channel_2px),
                contentDescription = "QQ频道",
                modifier = Modifier.padding(12.dp).size(28.dp)
            )
        }

        /**
         * Uses the same padding and size as qqChannelIcon, so the two icons line up. Change both
         * together.
         */
        internal val qqGroupIcon: @Composable () -> Unit = {
            Icon(
                painter = painterResource(R.drawable.ic_qq_24px),
                contentDescription = "QQ群",
                modifier = Modifier.padding(12.dp).size(28.dp)
            )
        }

        // Body text of the about card.
        internal val aboutCardContent: @Composable ColumnScope.() -> Unit = {
            Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                // A double newline separates paragraphs and a single one only breaks the line. The
                // 12dp top padding adds to the column's 20dp, so the text starts 32dp below the
                // column's top edge.
                Text(
                    text = "过去，我们帮助了许多学生来缓存学习视频到其他设备离线观看，帮助了许多UP主来缓存剪辑视频素材。\n\n我们尊重每一位创作者的劳动成果，一路以来多处提醒用户禁止转载，也在积极探索更好的版权保护方案，希望能在尊重版权的前提下，帮助更多需要帮助的人。\n请勿将本软件用于任何商业用途，一切后果自负。\n\nBILIBILIAS 自作者高中时期开始开发，至今已有数年时间，在此期间，作者不断学习和探索新的技术，至今已迭代到第三个重构版本。\n非常感谢在这期间，所有给予我们反馈和帮助的用户和朋友们。",
                    modifier = Modifier.padding(top = 12.dp)
                )
            }
        }
    }
}
