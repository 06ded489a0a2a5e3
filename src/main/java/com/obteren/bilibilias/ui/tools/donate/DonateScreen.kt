/*
 * Shows the donate screen: a top bar over a scrolling column with a thanks card and two rows that
 * open the payment pages from API.AS through openPage.
 */
package com.obteren.bilibilias.ui.tools.donate

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.obteren.bilibilias.network.config.API
import com.obteren.bilibilias.ui.home.openPage
import com.obteren.bilibilias.ui.weight.ASTopAppBar
import com.obteren.bilibilias.ui.weight.AsBackIconButton
import com.obteren.bilibilias.ui.weight.BILIBILIASTopAppBarStyle

/** Donate: why the app asks for support and the pages to give it on. */
@Composable
fun DonateScreen(onBack: () -> Unit) {
    // The scaffold's body is the fixed donateScreenContent value, which receives the scaffold's
    // inner padding.
    Scaffold(
        topBar = {
            ASTopAppBar(BILIBILIASTopAppBarStyle.Small, supportTitleText, navigationIcon = { AsBackIconButton(onBack) })
        },
        content = donateScreenContent,
    )
}

/** The donate screen's body: the thanks card, then the payment pages. */
@Composable
fun DonateContent(innerPadding: PaddingValues) {
    val context = LocalContext.current
    // The inner padding sits outside the scroll, so the content starts below the top bar. The 16dp
    // padding sits inside it and scrolls with the content.
    Column(
        Modifier.padding(innerPadding).verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        OutlinedCard(content = thanksCardColumn)
        // The whole full-width box is the tap target, not only the row's own content.
        Box(Modifier.fillMaxWidth().clickable { openPage(context, API.AS.ALIPAY_URL) }) { alipayRow() }
        Box(Modifier.fillMaxWidth().clickable { openPage(context, API.AS.WECHAT_PAY_URL) }) { wechatRow() }
    }
}
