/*
 * Shows the favourite folders of one user as a two-column grid fed by a flow from
 * UserInfoRepository. The flow's latest value is held as state and decides what the grid shows: an
 * error message alone, a loading block with four placeholder cells, or one card per folder. In
 * every case except an error, a full-width trailing item ends the grid.
 */
package com.obteren.bilibilias.ui.user.folder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obteren.bilibilias.data.repository.UserInfoRepository
import com.obteren.bilibilias.network.NetWorkResult
import com.obteren.bilibilias.network.model.user.BILIUserFolderListInfo
import com.obteren.bilibilias.ui.weight.ASTopAppBar
import com.obteren.bilibilias.ui.weight.AsBackIconButton
import com.obteren.bilibilias.ui.weight.BILIBILIASTopAppBarStyle
import com.obteren.bilibilias.weight.UserWorkCard
import org.koin.compose.koinInject

/**
 * The favourite folders of the user [UserFolderRoute.mid], two to a row.
 */
@Composable
fun UserFolderScreen(route: UserFolderRoute, onBack: () -> Unit) {
    val repo = koinInject<UserInfoRepository>()
    // The state starts as Loading(true), so the first frame already shows placeholders. Keying on
    // route.mid cancels the running collection and starts a new one when the route's user changes.
    val result by produceState<NetWorkResult<BILIUserFolderListInfo>>(NetWorkResult.Loading(true), route.mid) {
        repo.folders(route.mid).collect { value = it }
    }

    Scaffold(
        topBar = {
            ASTopAppBar(
                BILIBILIASTopAppBarStyle.Small,
                ComposableSingletonsUserFolderScreenKt.favoritesTitle,
                navigationIcon = { AsBackIconButton(onBack) },
            )
        },
    ) { padding ->
        val state = result
        // An error replaces the whole grid: the message shows under the top bar and the lambda
        // returns early, so no grid items or trailing item are added.
        if (state is NetWorkResult.Error) {
            Text(state.message, Modifier.padding(padding).padding(16.dp))
            return@Scaffold
        }
        LazyVerticalGrid(
            GridCells.Fixed(2),
            Modifier.padding(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // While loading, the grid shows a full-span item and then four single cells, which
            // make two rows of two.
            if (state is NetWorkResult.Loading) {
                item(span = { GridItemSpan(maxLineSpan) }, content = ComposableSingletonsUserFolderScreenKt.loadingItem)
                items(4, itemContent = ComposableSingletonsUserFolderScreenKt.shimmerItem)
            }
            if (state is NetWorkResult.Success) {
                // A Success with null data or a null list shows no cards. A mediaCount of 12 gives
                // the subtitle "12个内容".
                items(state.data?.list.orEmpty()) {
                    UserWorkCard(title = it.title, subtitle = "${it.mediaCount}个内容")
                }
            }
            // This item is added after both branches, so it spans the last row whether the grid
            // shows placeholders or folders.
            item(span = { GridItemSpan(maxLineSpan) }, content = ComposableSingletonsUserFolderScreenKt.spacerItem)
        }
    }
}
