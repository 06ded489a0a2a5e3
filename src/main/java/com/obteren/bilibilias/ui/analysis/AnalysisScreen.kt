/*
 * Turns a pasted text into analysis results. `parseAnalysisId` picks the id, and the matching
 * branch asks `VideoInfoRepository` for flows of `NetWorkResult`. `rememberResult` turns each flow
 * into state, and `ResultContent` draws it as a spinner, an error text or the content. For a
 * video, the selected part's cid keys the quality request and the graph lookup, and each tapped
 * interactive choice keys the next graph request. A request is restarted only when one of its keys
 * changes.
 */
package com.obteren.bilibilias.ui.analysis

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obteren.bilibilias.R
import com.obteren.bilibilias.data.repository.VideoInfoRepository
import com.obteren.bilibilias.network.NetWorkResult
import com.obteren.bilibilias.ui.analysis.navigation.AnalysisRoute
import com.obteren.bilibilias.ui.weight.ASAsyncImage
import com.obteren.bilibilias.ui.weight.ASTopAppBar
import com.obteren.bilibilias.ui.weight.AsBackIconButton
import com.obteren.bilibilias.ui.weight.BILIBILIASTopAppBarStyle
import com.obteren.bilibilias.weight.ASPlayer
import kotlinx.coroutines.flow.Flow
import org.koin.compose.koinInject

/**
 * Analysis of the id found in the route's text: a video's parts, qualities and interactive
 * choices, or a bangumi episode's qualities.
 */
@Composable
fun AnalysisScreen(route: AnalysisRoute, onBack: () -> Unit) {
    // The id is parsed again on each recomposition; for the same route text the result is the same
    // id.
    val id = parseAnalysisId(route.analysisText)

    Scaffold(
        topBar = {
            ASTopAppBar(
                BILIBILIASTopAppBarStyle.Small,
                { Text(stringResource(R.string.analysis_parse_video)) },
                navigationIcon = { AsBackIconButton(onBack) },
            )
        },
    ) { padding ->
        Column(
            Modifier.padding(padding).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            ASPlayer(Modifier.fillMaxWidth().aspectRatio(16f / 9))
            Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // A BV id is passed with an empty aid and an av id with an empty bvId, so
                // `videoView` gets only one of the two. Likewise, for a bangumi only one of epId
                // and seasonId is non-null.
                when (id) {
                    is AnalysisId.Bv -> VideoAnalysis(id.bvId, "")
                    is AnalysisId.Av -> VideoAnalysis("", id.aid.toString())
                    is AnalysisId.Ep -> BangumiAnalysis(id.epId, null)
                    is AnalysisId.Ss -> BangumiAnalysis(null, id.seasonId)
                    // Shown when none of the four id patterns matches the text; it says no video
                    // id was found.
                    null -> Text("未找到视频ID")
                }
            }
        }
    }
}

/**
 * When a key changes, the old collection is cancelled and a new one starts. The state itself is
 * remembered without keys, so it is not reset to Loading: the previous result stays on screen
 * until the new flow emits.
 */
@Composable
private fun <T> rememberResult(vararg keys: Any?, request: suspend () -> Flow<NetWorkResult<T>>) =
    produceState<NetWorkResult<T>>(NetWorkResult.Loading(true), *keys) { request().collect { value = it } }.value

@Composable
private fun <T> ResultContent(result: NetWorkResult<T>, content: @Composable (T) -> Unit) {
    // A Success whose data is null draws nothing at all, neither content nor error.
    when (result) {
        is NetWorkResult.Loading -> CircularProgressIndicator()
        is NetWorkResult.Error -> Text(result.message)
        is NetWorkResult.Success -> result.data?.let { content(it) }
    }
}

@Composable
private fun Qualities(descriptions: List<String>) {
    Text(stringResource(R.string.analysis_video_quality), style = MaterialTheme.typography.titleSmall)
    descriptions.forEach { Text(it) }
}

@Composable
private fun VideoAnalysis(bvId: String, aid: String) {
    val repository = koinInject<VideoInfoRepository>()
    // Both ids are keys, so a different id in the route fetches the view again.
    val view = rememberResult(bvId, aid) { repository.videoView(bvId, aid) }
    ResultContent(view) { info ->
        var cid by rememberSaveable(info.bvid) { mutableLongStateOf(info.pages.firstOrNull()?.cid ?: info.cid) }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            ASAsyncImage(info.pic, info.title, Modifier.width(120.dp).aspectRatio(16f / 9))
            Column {
                Text(info.title, style = MaterialTheme.typography.titleMedium)
                Text(info.owner.name, style = MaterialTheme.typography.bodySmall)
            }
        }
        Text(stringResource(R.string.analysis_select_part_video), style = MaterialTheme.typography.titleSmall)
        // A chip is selected when its page's cid equals `cid`. Tapping a chip sets `cid`, which
        // changes the keys of both requests below and refetches them.
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            info.pages.forEach { page ->
                FilterChip(page.cid == cid, { cid = page.cid }, { Text(page.part) })
            }
        }
        // Keyed by bvid and cid, so picking another part refetches the quality list. The aid is
        // taken from the loaded info, not from the route, so it is present even when the route
        // held only a BV id.
        val player = rememberResult(info.bvid, cid) { repository.videoPlayerInfo(info.bvid, info.aid, cid, 127) }
        ResultContent(player) { Qualities(it.acceptDescription) }
        // This result is used only to find `interaction`. While it is loading or failed, the
        // choices section is hidden, unless an earlier Success is still held from the previous
        // keys.
        val playerV2 = rememberResult(info.bvid, cid) { repository.videoPlayerInfoV2(info.bvid, info.aid, cid) }
        (playerV2 as? NetWorkResult.Success)?.data?.interaction?.let { SteinChoices(info.bvid, it.graphVersion) }
    }
}

@Composable
private fun SteinChoices(bvId: String, graphVersion: Long) {
    val repository = koinInject<VideoInfoRepository>()
    // `edgeId` starts as null, and that null is what the first `steinEdgeInfo` call receives.
    // Keying by bvId restarts the graph from null for another video.
    var edgeId by rememberSaveable(bvId) { mutableStateOf<Long?>(null) }
    // `edgeId` is a key, so each tapped choice loads the node of that choice's id.
    val edge = rememberResult(bvId, graphVersion, edgeId) { repository.steinEdgeInfo(bvId, graphVersion, edgeId) }
    Text(stringResource(R.string.analysis_select_interactive_video), style = MaterialTheme.typography.titleSmall)
    ResultContent(edge) { node ->
        Text(node.title)
        // The choices of every question are flattened into one list of buttons, so the grouping by
        // question is not shown.
        node.edges.questions.flatMap { it.choices }.forEach { choice ->
            Button({ edgeId = choice.id }) { Text(choice.option) }
        }
    }
}

@Composable
private fun BangumiAnalysis(epId: Long?, seasonId: Long?) {
    val repository = koinInject<VideoInfoRepository>()
    // The caller always sets exactly one of epId and seasonId; the pair keys the request, so a new
    // id refetches.
    val player = rememberResult(epId, seasonId) { repository.donghuaPlayerInfo(epId, seasonId, 127) }
    Text(stringResource(R.string.analysis_bangumi), style = MaterialTheme.typography.titleMedium)
    ResultContent(player) { Qualities(it.acceptDescription) }
}
