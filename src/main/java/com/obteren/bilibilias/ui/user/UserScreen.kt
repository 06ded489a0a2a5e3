/*
 * Renders the signed-in user's space from the current user in UserInfoRepository and drives the
 * freeze-video requests. UserScreen waits for a current user, then composes UserSpace and
 * FreezeDialogs together; the top bar only sets which freeze dialog is open. UserSpace starts
 * several independent requests keyed by the user's mid (the linked accounts use the row id). Each
 * result becomes Compose state that stays null or empty until data arrives, so stored profile
 * fields and dashes show first. FreezeDialogs keeps its own draft and busy flag and reports dialog
 * changes back through a callback.
 */
package com.obteren.bilibilias.ui.user

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.NavKey
import com.obteren.bilibilias.R
import com.obteren.bilibilias.common.event.sendAnalysisEvent
import com.obteren.bilibilias.data.repository.UserInfoRepository
import com.obteren.bilibilias.database.entity.BILIUsersEntity
import com.obteren.bilibilias.network.NetWorkResult
import com.obteren.bilibilias.network.config.API
import com.obteren.bilibilias.network.model.user.BILISpaceArchiveInfo
import com.obteren.bilibilias.ui.home.openPage
import com.obteren.bilibilias.ui.setting.navigation.SettingRoute
import com.obteren.bilibilias.ui.user.folder.UserFolderRoute
import com.obteren.bilibilias.ui.user.work.WorkListRoute
import com.obteren.bilibilias.ui.weight.ASAsyncImage
import com.obteren.bilibilias.ui.weight.ASCardTextField
import com.obteren.bilibilias.ui.weight.ASIconButton
import com.obteren.bilibilias.ui.weight.ASTopAppBar
import com.obteren.bilibilias.ui.weight.AsBackIconButton
import com.obteren.bilibilias.ui.weight.BILIBILIASTopAppBarStyle
import com.obteren.bilibilias.weight.ASLoginPlatformFilterChipRow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import com.obteren.bilibilias.ui.user.ComposableSingletonsUserScreenKt as Pieces

/**
 * Which freeze dialog is open: None shows nothing, Select offers the two choices, One asks for a
 * BV number and All confirms without one.
 */
private enum class FreezeDialog { None, Select, One, All }

/**
 * The current user's space: profile, counts, linked accounts, shortcuts, recent works and the
 * dialogs that freeze the user's videos.
 */
@Composable
fun UserScreen(onBack: () -> Unit, onNavigate: (NavKey) -> Unit) {
    // While no current user is known, the body stays empty and only the top bar is shown.
    val user by koinInject<UserInfoRepository>().currentUser.collectAsState(initial = null)
    // Plain remember, so an open dialog is lost on a configuration change, unlike the BV draft
    // inside FreezeDialogs.
    var dialog by remember { mutableStateOf(FreezeDialog.None) }

    Scaffold(
        topBar = {
            ASTopAppBar(
                BILIBILIASTopAppBarStyle.Small,
                {},
                navigationIcon = { AsBackIconButton(onBack) },
                actions = {
                    ASIconButton({ dialog = FreezeDialog.Select }, content = Pieces.freezeIcon)
                    ASIconButton({ onNavigate(SettingRoute) }, content = Pieces.settingsIcon)
                },
            )
        },
    ) { padding ->
        user?.let {
            UserSpace(it, onNavigate, Modifier.padding(padding))
            // FreezeDialogs is always composed with the user and decides from dialog whether to
            // show anything.
            FreezeDialogs(it.mid, dialog) { next -> dialog = next }
        }
    }
}

/**
 * Turns a result flow into state. The state starts at null, takes the data of each Success and
 * ignores every other result, so a later failure leaves the last good value. A change of key
 * restarts the request with a fresh null state.
 */
@Composable
private fun <T> successOf(key: Any, request: suspend () -> Flow<NetWorkResult<T>>): State<T?> =
    produceState(null, key) { request().collect { if (it is NetWorkResult.Success) value = it.data } }

@Composable
private fun UserSpace(user: BILIUsersEntity, onNavigate: (NavKey) -> Unit, modifier: Modifier) {
    val repo = koinInject<UserInfoRepository>()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val mid = user.mid
    // The three requests run in parallel, and each restarts when mid changes.
    val acc by successOf(mid) { repo.accInfo(mid) }
    val relation by successOf(mid) { repo.relationStat(mid) }
    val upStat by successOf(mid) { repo.upStat(mid) }
    // Keyed on the local row id rather than mid; the chip row stays empty until the list arrives.
    val platforms by produceState(emptyList(), user.id) { value = repo.linkedAccounts(user.id).map { it.loginPlatform } }
    // null means still loading, and the first non-Loading result ends that. A Success gives its
    // vlist, or an empty list when that is missing; any other result gives an empty list.
    val works by produceState<List<BILISpaceArchiveInfo.VideoItem>?>(null, mid) {
        repo.works(mid, 1, 3).collect {
            if (it !is NetWorkResult.Loading) value = (it as? NetWorkResult.Success)?.data?.list?.vlist.orEmpty()
        }
    }
    val open = { url: String -> openPage(context, url) }

    Column(
        modifier.verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // Fresh account info is used when present; until then the stored user's face, name and
            // level are shown.
            ASAsyncImage(acc?.face ?: user.face, "头像", Modifier.size(64.dp).clip(CircleShape))
            Column {
                Text(acc?.name ?: user.name, style = MaterialTheme.typography.titleLarge)
                Text("LV${acc?.level ?: user.level}", color = MaterialTheme.colorScheme.primary)
            }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceAround) {
            // Each count shows a dash while its request has not succeeded.
            Count(relation?.following, R.string.user_following)
            Count(relation?.follower, R.string.user_fans)
            Count(upStat?.archive?.view, R.string.user_plays)
            Count(upStat?.likes, R.string.user_thumbs_up)
        }
        Text(stringResource(R.string.user_linked_accounts), style = MaterialTheme.typography.titleMedium)
        ASLoginPlatformFilterChipRow(platforms)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Favourites stays in the app through UserFolderRoute, while the other tiles open web
            // pages, the bangumi one at WEB_SPACE_PAGE_URL + mid + "/bangumi". weight(1f) gives
            // the four cards equal width.
            listOf(
                Pieces.favoritesTile to { onNavigate(UserFolderRoute(mid)) },
                Pieces.bangumiTile to { open(API.BILIBILI.WEB_SPACE_PAGE_URL + mid + "/bangumi") },
                Pieces.recentTile to { open(API.BILIBILI.WEB_HISTORY_PAGE_URL) },
                Pieces.likesTile to { open(API.BILIBILI.WEB_SPACE_PAGE_URL + mid) },
            ).forEach { (tile, onClick) -> Card(onClick, Modifier.weight(1f)) { tile() } }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                stringResource(R.string.user_uploaded_videos),
                Modifier.weight(1f),
                style = MaterialTheme.typography.titleMedium,
            )
            ASIconButton({ onNavigate(WorkListRoute(mid)) }, content = Pieces.moreWorksIcon)
        }
        // forEach returns Unit, so the elvis only fires while works is null; an empty list shows
        // neither cards nor the loading card. Clicking a card sends an analysis event with its
        // bvid.
        works?.forEach { VideoCard(it) { scope.launch { sendAnalysisEvent(it.bvid) } } }
            ?: Pieces.loadingVideoCard()
    }
}

@Composable
private fun Count(count: Long?, @StringRes label: Int) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The number is shown raw, with no grouping or units.
        Text(count?.toString() ?: "-", style = MaterialTheme.typography.titleMedium)
        Text(stringResource(label), style = MaterialTheme.typography.bodySmall)
    }
}

@Composable
private fun FreezeDialogs(mid: Long, dialog: FreezeDialog, onDialog: (FreezeDialog) -> Unit) {
    val repo = koinInject<UserInfoRepository>()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Saveable and not cleared after a freeze, so the last BV number reappears when the One dialog
    // opens again.
    var bv by rememberSaveable { mutableStateOf("") }
    // Set for the length of a freeze request. It disables the confirm buttons so that the open
    // dialog cannot start a second request.
    var freezing by remember { mutableStateOf(false) }
    val close = { onDialog(FreezeDialog.None) }
    // The One dialog passes a trimmed BV number and the All dialog passes null. When freezeVideo
    // returns its message, the flag is cleared, the dialog is closed and the message is shown as a
    // short toast, in that order.
    val freeze = { bvid: String? ->
        scope.launch {
            freezing = true
            val msg = repo.freezeVideo(mid, bvid)
            freezing = false
            close()
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }
    }

    when (dialog) {
        FreezeDialog.None -> Unit
        // Choosing an option replaces this dialog with the One or All dialog through onDialog.
        FreezeDialog.Select -> AlertDialog(
            onDismissRequest = close,
            confirmButton = Pieces.selectFreezeConfirmButton,
            dismissButton = { TextButton(close, content = Pieces.selectFreezeCancelText) },
            icon = Pieces.selectFreezeIcon,
            title = Pieces.selectFreezeTitle,
            text = {
                Column {
                    Box(Modifier.clickable { onDialog(FreezeDialog.One) }) { Pieces.freezeOneOption() }
                    Box(Modifier.clickable { onDialog(FreezeDialog.All) }) { Pieces.freezeAllOption() }
                }
            },
        )
        // Confirm needs a non-blank BV number and no request in flight. For example, "  abc " is
        // sent as "abc", while "   " keeps the button disabled.
        FreezeDialog.One -> AlertDialog(
            onDismissRequest = close,
            confirmButton = {
                TextButton(
                    { freeze(bv.trim()) },
                    enabled = bv.isNotBlank() && !freezing,
                    content = Pieces.freezeOneConfirmText,
                )
            },
            dismissButton = { TextButton(close, content = Pieces.freezeOneCancelText) },
            title = Pieces.freezeOneTitle,
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Pieces.bvNumberLabel()
                    // The keyboard search action applies the same guard as the confirm button, so
                    // it cannot start a blank or second request.
                    ASCardTextField(
                        value = bv,
                        onValueChange = { bv = it },
                        label = stringResource(R.string.user_bv_number),
                        onSearch = { if (bv.isNotBlank() && !freezing) freeze(bv.trim()) },
                    )
                }
            },
        )
        // No input is needed here. The message animates as freezing flips between false and true.
        FreezeDialog.All -> AlertDialog(
            onDismissRequest = close,
            confirmButton = {
                TextButton({ freeze(null) }, enabled = !freezing, content = Pieces.freezeAllConfirmText)
            },
            dismissButton = { TextButton(close, content = Pieces.freezeAllCancelText) },
            title = Pieces.freezeAllTitle,
            text = { AnimatedContent(freezing, content = Pieces.freezeAllMessage) },
        )
    }
}
