/*
 * A dead-end screen: a top bar with back, a fixed message, and a button. Both the back icon and
 * the button call `onBack`, so the caller decides where leaving goes.
 */
package com.obteren.bilibilias.ui.event.playvoucher

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obteren.bilibilias.R
import com.obteren.bilibilias.ui.weight.ASTopAppBar
import com.obteren.bilibilias.ui.weight.AsBackIconButton
import com.obteren.bilibilias.ui.weight.BILIBILIASTopAppBarStyle

/** Shown when the site asks for a play voucher before it gives a video's play address. */
@Composable
fun PlayVoucherErrorScreen(onBack: () -> Unit) {
    Scaffold(
        topBar = {
            ASTopAppBar(
                BILIBILIASTopAppBarStyle.Small,
                { Text(stringResource(R.string.play_voucher_error_title)) },
                navigationIcon = { AsBackIconButton(onBack) },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // The message says the site requires verification before it gives this video's play
            // address, and asks the user to try later or watch on the site.
            Text("网站要求验证后才能获取这个视频的播放地址，请稍后再试或在网站上观看。")
            Button(onBack) { Text("返回") }
        }
    }
}
