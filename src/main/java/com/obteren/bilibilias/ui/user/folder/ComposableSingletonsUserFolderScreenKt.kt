/*
 * Holds four fixed composable lambdas, kept in an object so each is built once and reused: an
 * empty spacer item, a full-width loading item with a centered indicator, a "收藏" title text, and a
 * shimmering placeholder card item. Three take LazyGridItemScope as receiver so they can be passed
 * straight to lazy grid item builders.
 */
package com.obteren.bilibilias.ui.user.folder

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.ContainedLoadingIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obteren.bilibilias.ui.weight.shimmer.shimmer
import com.obteren.bilibilias.weight.UserWorkCard

/**
 * None of the lambdas reads its LazyGridItemScope receiver, which would otherwise raise the
 * unused-receiver warning.
 */
@Suppress("UnusedReceiverParameter")
internal object ComposableSingletonsUserFolderScreenKt {
    val spacerItem: @Composable (LazyGridItemScope.() -> Unit) =
        @Composable {
            Spacer(modifier = Modifier)
        }

    val loadingItem: @Composable (LazyGridItemScope.() -> Unit) =
        @Composable {
            // Filling the width lets CenterHorizontally center the indicator across the whole
            // item, with 10dp above and below.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ContainedLoadingIndicator()
            }
        }


    val favoritesTitle: @Composable (() -> Unit) =
        @Composable {
            Text("收藏")
        }

    /**
     * The Int argument is ignored, so every call draws the same card with shimmer switched on.
     */
    val shimmerItem: @Composable (LazyGridItemScope.(Int) -> Unit) =
        @Composable {
            UserWorkCard(modifier = Modifier.shimmer(true))
        }
}
