/*
 * Lists the uploaded works of one user in a two-column grid, with a search field above it and a
 * load-more button below it. A WorkPage value is the one trigger for loading: searching sets a new
 * keyword at page 1, and load-more copies the page with pn + 1. An effect keyed on that page
 * fetches it and appends the results to a shared list. Page 1 empties the list first, so a new
 * search replaces the results while later pages extend them. The total count in each response
 * decides whether more can be loaded.
 */
package com.obteren.bilibilias.ui.user.work

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obteren.bilibilias.R
import com.obteren.bilibilias.common.event.sendAnalysisEvent
import com.obteren.bilibilias.data.repository.UserInfoRepository
import com.obteren.bilibilias.network.NetWorkResult
import com.obteren.bilibilias.network.model.user.BILISpaceArchiveInfo
import com.obteren.bilibilias.ui.weight.ASCardTextField
import com.obteren.bilibilias.ui.weight.ASTopAppBar
import com.obteren.bilibilias.ui.weight.AsBackIconButton
import com.obteren.bilibilias.ui.weight.BILIBILIASTopAppBarStyle
import com.obteren.bilibilias.weight.UserWorkCard
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/**
 * The number of works asked for in each request.
 */
private const val PAGE_SIZE = 10

/** The page of the search: its keyword and page number. */
private data class WorkPage(val keyword: String, val pn: Int)

/**
 * All works of the user [WorkListRoute.mid], searchable by keyword, loaded a page at a time.
 */
@Composable
fun WorkListScreen(route: WorkListRoute, onBack: () -> Unit) {
    val repo = koinInject<UserInfoRepository>()
    val scope = rememberCoroutineScope()
    /**
     * The text being typed. Only onSearch copies it, trimmed, into page, so typing alone fetches
     * nothing.
     */
    var keyword by rememberSaveable { mutableStateOf("") }
    /**
     * Starts at an empty keyword and page 1, which the effect loads on first composition.
     */
    var page by remember { mutableStateOf(WorkPage("", 1)) }
    val works = remember { mutableStateListOf<BILISpaceArchiveInfo.VideoItem>() }
    var count by remember { mutableIntStateOf(0) }
    /**
     * Starts as true so no load-more button shows before the first response.
     */
    var loading by remember { mutableStateOf(true) }
    var error by remember { mutableStateOf<String?>(null) }

    LaunchedEffect(page) {
        // Only page 1 starts from an empty list; higher page numbers append to what earlier pages
        // loaded. error is cleared so that each new load hides the previous message.
        if (page.pn == 1) works.clear()
        error = null
        repo.works(route.mid, page.pn, PAGE_SIZE, page.keyword).collect {
            // Every emission updates this flag, so it is true only while the latest value is
            // Loading.
            loading = it is NetWorkResult.Loading
            when (it) {
                is NetWorkResult.Success -> {
                    works += it.data?.list?.vlist.orEmpty()
                    // count is the total across all pages. With a count of 25, page 1 brings the
                    // list to 10 works, page 2 to 20 and page 3 to 25. At that point works.size <
                    // count is false and the button goes away.
                    count = it.data?.page?.count ?: 0
                }
                is NetWorkResult.Error -> error = it.message
                is NetWorkResult.Loading -> Unit
            }
        }
    }

    Scaffold(
        topBar = {
            ASTopAppBar(
                BILIBILIASTopAppBarStyle.Small,
                { Text(stringResource(R.string.user_uploaded_videos)) },
                navigationIcon = { AsBackIconButton(onBack) },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding)) {
            ASCardTextField(
                value = keyword,
                onValueChange = { keyword = it },
                label = "搜索投稿",
                onSearch = { page = WorkPage(keyword.trim(), 1) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            )
            LazyVerticalGrid(
                GridCells.Fixed(2),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                items(works) {
                    // A click launches sendAnalysisEvent with the work's bvid in the screen's
                    // coroutine scope, which is cancelled when the screen leaves composition.
                    UserWorkCard(
                        title = it.title,
                        subtitle = "${it.play} 播放",
                        cover = it.pic,
                        onClick = { scope.launch { sendAnalysisEvent(it.bvid) } },
                    )
                }
                item(span = { GridItemSpan(maxLineSpan) }) {
                    // An error message takes precedence over the button. While a page loads, or
                    // once every counted work is shown, this cell stays empty.
                    when {
                        error != null -> Text(error.orEmpty())
                        !loading && works.size < count ->
                            TextButton({ page = page.copy(pn = page.pn + 1) }) { Text("加载更多") }
                    }
                }
            }
        }
    }
}
