/*
 * Paints a pulsing rounded block over a component while its data is missing. When not visible, the
 * modifier is returned unchanged and no animation runs. Otherwise composed gives each use its own
 * infinite transition.
 */
package com.obteren.bilibilias.ui.weight.shimmer

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.unit.dp

/** A placeholder look: when [visible], a pulsing translucent rounded block over the content. */
fun Modifier.shimmer(visible: Boolean): Modifier = if (!visible) this else composed {
    // Alpha goes from 0.1 to 0.3 in 800 ms and back again, so one full pulse takes 1.6 s.
    val alpha by rememberInfiniteTransition(label = "shimmer").animateFloat(
        initialValue = 0.1f,
        targetValue = 0.3f,
        animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse),
        label = "shimmer",
    )
    val color = MaterialTheme.colorScheme.onSurface
    drawWithContent {
        // The content is drawn first and the block after it, so at an alpha of 0.1 to 0.3 the
        // content still shows through. The outline follows the node's own size.
        drawContent()
        drawOutline(RoundedCornerShape(8.dp).createOutline(size, layoutDirection, this), color.copy(alpha = alpha))
    }
}
