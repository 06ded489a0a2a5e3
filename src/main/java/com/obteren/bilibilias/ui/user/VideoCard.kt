/*
 * Draws one card for a video of a user's space, with a fixed-size cover on the left and the title
 * over the play count on the right. Every visible part takes shimmer(loading). A null video
 * therefore draws the same layout with empty texts and a null image, each covered by a pulsing
 * block, so swapping in a real item changes no sizes.
 */
package com.obteren.bilibilias.ui.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obteren.bilibilias.network.model.user.BILISpaceArchiveInfo
import com.obteren.bilibilias.ui.weight.ASAsyncImage
import com.obteren.bilibilias.ui.weight.shimmer.shimmer

/** One work of the user: cover, title and plays; a null [video] gives a placeholder of the same shape. */
@Composable
fun VideoCard(video: BILISpaceArchiveInfo.VideoItem?, onClick: () -> Unit = {}) {
    // This one flag drives all three shimmer modifiers below.
    val loading = video == null
    OutlinedCard(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Row(Modifier.padding(8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            ASAsyncImage(
                video?.pic,
                video?.title,
                Modifier.size(120.dp, 75.dp).clip(RoundedCornerShape(8.dp)).shimmer(loading),
            )
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // fillMaxWidth gives the title's placeholder block full width even while its text
                // is empty.
                Text(
                    video?.title.orEmpty(),
                    Modifier.fillMaxWidth().shimmer(loading),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                // For play 1234 this reads "1234 播放". A null video gives an empty string, and
                // widthIn(min = 80.dp) keeps that placeholder block from collapsing to zero width.
                Text(
                    video?.let { "${it.play} 播放" }.orEmpty(),
                    Modifier.widthIn(min = 80.dp).shimmer(loading),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
    }
}
