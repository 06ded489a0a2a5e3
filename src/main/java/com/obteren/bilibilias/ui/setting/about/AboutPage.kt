/*
 * Lays out the about screen as a centred, scrolling list: a round badge with the app's initial,
 * the name and build details with a copy button, two community buttons and a fixed card. The three
 * area composables take no parameters and read only string resources, BuildConfig and API
 * constants, so they render the same on every composition.
 */
package com.obteren.bilibilias.ui.setting.about

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obteren.bilibilias.BuildConfig
import com.obteren.bilibilias.R
import com.obteren.bilibilias.network.config.API
import com.obteren.bilibilias.ui.home.copyText
import com.obteren.bilibilias.ui.home.openPage
import com.obteren.bilibilias.ui.weight.ASTopAppBar
import com.obteren.bilibilias.ui.weight.AsBackIconButton
import com.obteren.bilibilias.ui.weight.BILIBILIASTopAppBarStyle

/**
 * Fixed content passed by reference as the list's items, the title and the card body.
 */
private val pieces = ComposableSingletons.AboutScreenKt

/** About: the app's icon, name and version, its community pages and a word on its history. */
@Composable
fun AboutScreen(onBack: () -> Unit) {
    // The scaffold padding keeps the list clear of the top bar, while contentPadding adds 16dp
    // around the items inside the scroll.
    Scaffold(
        topBar = {
            ASTopAppBar(BILIBILIASTopAppBarStyle.Small, pieces.aboutTitle, navigationIcon = { AsBackIconButton(onBack) })
        },
    ) { padding ->
        LazyColumn(
            Modifier.padding(padding).fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Items keep this order: icon, title, buttons, then the card, spaced 10dp below them.
            item(content = pieces.iconAreaItem)
            item(content = pieces.titleAreaItem)
            item(content = pieces.buttonAreaItem)
            item { OutlinedCard(Modifier.padding(top = 10.dp), content = pieces.aboutCardContent) }
        }
    }
}

/** The app's initial in a circle. */
@Composable
fun IconArea() {
    Surface(Modifier.size(96.dp), shape = CircleShape, color = MaterialTheme.colorScheme.primaryContainer) {
        Box(contentAlignment = Alignment.Center) {
            // take(1) keeps the name's first character, so an empty name leaves the circle blank.
            Text(stringResource(R.string.app_name).take(1), style = MaterialTheme.typography.displayMedium)
        }
    }
}

/** The app's name, version, code and channel, with a button copying them. */
@Composable
fun TitleArea() {
    // The context is read during composition and used later by the copy click.
    val context = LocalContext.current
    // One list feeds both the lines on screen and the copied text, so the clipboard matches the
    // screen line for line, joined with newlines. BuildConfig.FLAVOR fills the channel line.
    val lines = listOf(
        "${stringResource(R.string.version_app_version)}：${BuildConfig.VERSION_NAME}",
        "${stringResource(R.string.version_app_code)}：${BuildConfig.VERSION_CODE}",
        "${stringResource(R.string.version_app_channel)}：${BuildConfig.FLAVOR}",
    )
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.titleLarge)
        lines.forEach { Text(it) }
        TextButton(onClick = { copyText(context, lines.joinToString("\n")) }) {
            Text(stringResource(R.string.version_copy_all))
        }
    }
}

/** Buttons to the QQ channel and the QQ group. */
@Composable
fun ButtonArea() {
    val context = LocalContext.current
    Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        // Each 52dp button opens its page through openPage, with the URL taken from API.AS.
        OutlinedIconButton(
            onClick = { openPage(context, API.AS.QQ_CHANNEL_URL) },
            modifier = Modifier.size(52.dp),
            content = pieces.qqChannelIcon,
        )
        OutlinedIconButton(
            onClick = { openPage(context, API.AS.QQ_GROUP_URL) },
            modifier = Modifier.size(52.dp),
            content = pieces.qqGroupIcon,
        )
    }
}
