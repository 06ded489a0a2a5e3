/*
 * Runs QR login in one LaunchedEffect keyed by `isTv` and `attempt`. The effect clears the state,
 * fetches a web or TV QR code and shows its url as a bitmap, then collects the poll flow into
 * `code`. When that flow ends, it saves the confirmed login to get a user id. A user id switches
 * the account and calls `onLoginSuccess`; otherwise the url is cleared and `code` becomes 86038 or
 * -1, which swaps the image for a retry button. Changing the tab or tapping retry cancels the
 * running effect and starts over.
 */
package com.obteren.bilibilias.ui.login

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obteren.bilibilias.R
import com.obteren.bilibilias.data.repository.QRCodeLoginRepository
import com.obteren.bilibilias.data.repository.UserInfoRepository
import com.obteren.bilibilias.network.NetWorkResult
import com.obteren.bilibilias.network.model.TvQRCodePollInfo
import com.obteren.bilibilias.ui.home.openPage
import com.obteren.bilibilias.ui.login.ComposableSingletonsQRCodeLoginScreenKt.applyBadge
import com.obteren.bilibilias.ui.login.ComposableSingletonsQRCodeLoginScreenKt.backIcon
import com.obteren.bilibilias.ui.login.ComposableSingletonsQRCodeLoginScreenKt.cookieLoginText
import com.obteren.bilibilias.ui.login.ComposableSingletonsQRCodeLoginScreenKt.moreActionsIcon
import com.obteren.bilibilias.ui.login.ComposableSingletonsQRCodeLoginScreenKt.retryIcon
import com.obteren.bilibilias.ui.login.ComposableSingletonsQRCodeLoginScreenKt.topBarTitle
import com.obteren.bilibilias.ui.login.ComposableSingletonsQRCodeLoginScreenKt.tvChipLabel
import com.obteren.bilibilias.ui.login.ComposableSingletonsQRCodeLoginScreenKt.tvDownloadButtonContent
import com.obteren.bilibilias.ui.login.ComposableSingletonsQRCodeLoginScreenKt.tvGoScanButtonContent
import com.obteren.bilibilias.ui.login.ComposableSingletonsQRCodeLoginScreenKt.webChipLabel
import com.obteren.bilibilias.ui.login.ComposableSingletonsQRCodeLoginScreenKt.webDownloadButtonContent
import com.obteren.bilibilias.ui.login.ComposableSingletonsQRCodeLoginScreenKt.webGoScanButtonContent
import com.obteren.bilibilias.ui.login.navigation.QRCodeLoginRoute
import com.obteren.bilibilias.ui.weight.ASIconButton
import com.obteren.bilibilias.ui.weight.ASTopAppBar
import com.obteren.bilibilias.ui.weight.BILIBILIASTopAppBarStyle
import kotlinx.coroutines.flow.last
import org.koin.compose.koinInject

/** QR login on the web or the TV: shows the code, follows its state and saves the confirmed account. */
@Composable
fun QRCodeLoginScreen(route: QRCodeLoginRoute, onBack: () -> Unit, onCookieLogin: () -> Unit, onLoginSuccess: () -> Unit) {
    val loginRepository = koinInject<QRCodeLoginRepository>()
    val userInfoRepository = koinInject<UserInfoRepository>()
    val context = LocalContext.current
    // Only the tab is saveable. `attempt`, `url` and `code` use plain `remember`, so after
    // recreation the effect starts over with a fresh code.
    var isTv by rememberSaveable { mutableStateOf(false) }
    // Used only as an effect key; incrementing it restarts login on the same tab.
    var attempt by remember { mutableIntStateOf(0) }
    var url by remember { mutableStateOf<String?>(null) }
    var code by remember { mutableStateOf<Int?>(null) }
    var menuOpen by remember { mutableStateOf(false) }
    // The bitmap is rebuilt only when `url` changes. A null url means no image and disables both
    // buttons below.
    val bitmap = remember(url) { url?.let { qrCodeBitmap(it) } }

    LaunchedEffect(isTv, attempt) {
        // Reset first so the previous image and status are not shown while the new code loads; a
        // null `code` reads as the scan prompt.
        url = null
        code = null
        val userId = if (isTv) {
            // `last()` waits for the code flow to finish and takes its final value. Anything but
            // Success leaves `info` null, so no poll runs and `userId` ends up null.
            val info = (loginRepository.tvQRCode().last() as? NetWorkResult.Success)?.data
            url = info?.url
            // Holds the Success payload from polling; it stays null if the flow ends without a
            // Success.
            var confirmed: TvQRCodePollInfo? = null
            info?.let {
                // Collects until the poll flow completes. An Error stores its body's code, or -1
                // when there is no body. A Success sets `code` to 0, which the text shows as
                // logging in.
                loginRepository.tvQRCodePoll(it.authCode).collect { result ->
                    when (result) {
                        is NetWorkResult.Success -> confirmed = result.data.also { code = 0 }
                        is NetWorkResult.Error -> code = result.body?.code ?: -1
                        is NetWorkResult.Loading -> Unit
                    }
                }
            }
            // The `let` returns `saveTvLogin`'s result, which becomes `userId`; without a
            // confirmation, `userId` is null.
            confirmed?.let { loginRepository.saveTvLogin(it) }
        } else {
            val info = (loginRepository.webQRCode().last() as? NetWorkResult.Success)?.data
            url = info?.url
            // Set only when a poll result carries code 0; those response headers are what
            // `saveWebLogin` receives.
            var header: Set<Map.Entry<String, List<String>>>? = null
            info?.let {
                // On the web, the status comes inside `data.code`, so `code` follows each poll's
                // status. A null data code sets `code` to null, which shows the scan prompt again.
                // An Error sets -1.
                loginRepository.webQRCodePoll(it.qrcodeKey).collect { result ->
                    when (result) {
                        is NetWorkResult.Success -> code = result.data?.code?.also { if (it == 0) header = result.body.responseHeader }
                        is NetWorkResult.Error -> code = -1
                        is NetWorkResult.Loading -> Unit
                    }
                }
            }
            // The headers from the confirmed poll are saved, and the result becomes `userId`;
            // without them, `userId` is null.
            header?.let { loginRepository.saveWebLogin(it) }
        }
        // Any failure clears the url, which removes the bitmap and disables both buttons. `code`
        // keeps 86038, and every other value, including null and 0, becomes -1. For example, a
        // poll that ended on 86090 becomes -1 and shows the failure text with the retry button.
        if (userId == null) {
            url = null
            code = code.takeIf { it == 86038 } ?: -1
        } else {
            // The account is switched before the callback runs, as in the cookie login.
            userInfoRepository.switchCurrentUser(userId)
            onLoginSuccess()
        }
    }

    Scaffold(
        topBar = {
            ASTopAppBar(
                BILIBILIASTopAppBarStyle.Small,
                topBarTitle,
                navigationIcon = { ASIconButton(onBack, content = backIcon) },
                actions = {
                    Box {
                        ASIconButton({ menuOpen = true }, content = moreActionsIcon)
                        DropdownMenu(menuOpen, { menuOpen = false }) {
                            // The menu is closed before `onCookieLogin` runs.
                            DropdownMenuItem(cookieLoginText, { menuOpen = false; onCookieLogin() })
                        }
                    }
                },
            )
        },
    ) { padding ->
        Column(
            Modifier.padding(padding).padding(16.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                BadgedBox(badge = applyBadge) {
                    // Tapping the other chip changes `isTv`, an effect key, so the current poll is
                    // cancelled and a new code is fetched. Tapping the already selected chip sets
                    // the same value and restarts nothing.
                    FilterChip(!isTv, { isTv = false }, { Row(content = webChipLabel) })
                }
                FilterChip(isTv, { isTv = true }, { Row(content = tvChipLabel) })
            }
            Box(Modifier.size(240.dp), contentAlignment = Alignment.Center) {
                // Retry takes precedence over the image for 86038 and -1. Between the reset and
                // the first url, the box stays empty.
                if (code == 86038 || code == -1) {
                    // Incrementing `attempt` changes an effect key, which restarts the whole
                    // login.
                    IconButton({ attempt++ }, content = retryIcon)
                } else if (bitmap != null) {
                    Image(bitmap.asImageBitmap(), stringResource(R.string.cd_login_qrcode), Modifier.size(240.dp))
                }
            }
            Text(
                when (code) {
                    // Null, 86101 and 86039 all show the scan prompt; 86090 asks the user to
                    // confirm on the phone; 86038 says the code has expired; 0 shows logging in.
                    // Any other value, including -1, says fetching the QR code failed.
                    null, 86101, 86039 -> "请使用手机扫码"
                    86090 -> "已扫码，请在手机上确认"
                    86038 -> "二维码已失效"
                    0 -> "登录中"
                    else -> "获取二维码失败"
                },
            )
            // Only the button contents switch with the tab; both buttons do the same thing on
            // either tab.
            val download: @Composable RowScope.() -> Unit = if (isTv) tvDownloadButtonContent else webDownloadButtonContent
            val goScan: @Composable RowScope.() -> Unit = if (isTv) tvGoScanButtonContent else webGoScanButtonContent
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // The null check inside `onClick` gives `saveToGallery` a non-null bitmap. A
                // missing bitmap or a failed save both show the "save failed" toast.
                FilledTonalButton(
                    onClick = {
                        val saved = bitmap != null && saveToGallery(context, bitmap)
                        Toast.makeText(context, if (saved) "已保存" else "保存失败", Toast.LENGTH_SHORT).show()
                    },
                    enabled = bitmap != null,
                    content = download,
                )
                // Opens the QR code's url in the browser. It is disabled while the url is null,
                // which covers loading and every failure.
                FilledTonalButton(
                    onClick = { url?.let { openPage(context, it) } },
                    enabled = url != null,
                    content = goScan,
                )
            }
        }
    }
}
