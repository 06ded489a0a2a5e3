/*
 * Draws one full-width outlined card, with an optional cover above a title and a smaller subtitle.
 * Every parameter has a default, so callers pass only what they have.
 */
package com.obteren.bilibilias.weight

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obteren.bilibilias.ui.weight.ASAsyncImage

/** A work or folder of a user: the cover (when given), a title and a subtitle. */
@Composable
fun UserWorkCard(
    modifier: Modifier = Modifier,
    title: String = "",
    subtitle: String = "",
    cover: String? = null,
    onClick: () -> Unit = {},
) {
    // The caller's modifier comes first. fillMaxWidth fills the grid cell, and the 72 dp minimum
    // height keeps text-only cards from shrinking.
    OutlinedCard(onClick = onClick, modifier = modifier.fillMaxWidth().heightIn(min = 72.dp)) {
        // A null cover adds no image space at all. With a cover, a card 180 dp wide gets an image
        // 112.5 dp tall from the 16:10 ratio.
        if (cover != null) ASAsyncImage(cover, title, Modifier.fillMaxWidth().aspectRatio(16f / 10f))
        Column(Modifier.padding(12.dp)) {
            Text(title, maxLines = 2, overflow = TextOverflow.Ellipsis)
            Text(
                subtitle,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}
