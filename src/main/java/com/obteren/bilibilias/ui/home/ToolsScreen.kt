/*
 * Draws the home tool grid and the feedback dialog. It also holds `openPage` and `copyText`, which
 * other screens import. The grid items only call `onNavigate` or set `showFeedback`; the dialog
 * reads that flag, and each of its rows opens a page or copies the group number.
 */
package com.obteren.bilibilias.ui.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.navigation3.runtime.NavKey
import com.obteren.bilibilias.network.config.API
import com.obteren.bilibilias.ui.tools.donate.DonateRoute
import com.obteren.bilibilias.ui.tools.donate.supportTitleText

/**
 * The tools grid on home: the sections and the tools that have an action, with the feedback dialog.
 */
@Composable
fun ToolsScreen(onNavigate: (NavKey) -> Unit) {
    val context = LocalContext.current
    // Saveable, so an open feedback dialog stays open across rotation.
    var showFeedback by rememberSaveable { mutableStateOf(false) }

    // Home's Column does not scroll, so fillMaxSize gets a bounded height: what is left below the input.
    // The wide gap between the columns leaves room for the badge, which sticks out of the donate card.
    LazyVerticalGrid(
        GridCells.Fixed(2),
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        // The three section titles each span both columns, so they take a row each, and the two
        // tool cards share the row after them.
        item(span = { GridItemSpan(maxLineSpan) }, content = toolsVideoProcessingTitle)
        item(span = { GridItemSpan(maxLineSpan) }, content = toolsParserToolsTitle)
        item(span = { GridItemSpan(maxLineSpan) }, content = toolsOtherTitle)
        // The donate card fills the first column and the feedback card the second.
        item {
            BadgedBox(badge = recommendBadge) { ToolCard({ onNavigate(DonateRoute) }, supportTitleText) }
        }
        item { ToolCard({ showFeedback = true }, toolsFeedbackTitle) }
    }

    // Every way out of the dialog, an outside tap or the OK button, clears the same flag.
    if (showFeedback) {
        AlertDialog(
            onDismissRequest = { showFeedback = false },
            confirmButton = { TextButton(onClick = { showFeedback = false }, content = okButtonText) },
            title = toolsFeedbackTitle,
            text = {
                Column {
                    // Each row is wrapped in a full-width clickable Box, so the whole row width
                    // reacts to a tap, not just its text.
                    Box(Modifier.fillMaxWidth().clickable { openPage(context, API.AS.GITHUB_URL) }) { githubFeedbackItem() }
                    Box(Modifier.fillMaxWidth().clickable { openPage(context, API.AS.QQ_CHANNEL_URL) }) { qqChannelFeedbackItem() }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // `weight(1f)` gives the group row the width left after the copy button.
                        Box(Modifier.weight(1f).clickable { openPage(context, API.AS.QQ_GROUP_URL) }) { qqGroupItem() }
                        // This button copies the group number rather than opening a page.
                        IconButton(onClick = { copyText(context, API.AS.QQ_GROUP_NUMBER) }, content = copyIcon)
                    }
                }
            },
        )
    }
}

@Composable
private fun ToolCard(onClick: () -> Unit, content: @Composable () -> Unit) {
    // The whole card is the click target; the padding sits inside it.
    OutlinedCard(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Box(Modifier.padding(16.dp)) { content() }
    }
}

/** Opens [url] in the browser. */
internal fun openPage(context: Context, url: String) =
    context.startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))

/** Puts [text] on the clipboard and says so. */
internal fun copyText(context: Context, text: String) {
    // When no clipboard service is returned, the `?.` call skips setting the clip; the toast below
    // is shown either way.
    context.getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText("text", text))
    // The toast text means "copied".
    Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
}
