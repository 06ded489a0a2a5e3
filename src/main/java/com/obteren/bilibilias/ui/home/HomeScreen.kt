/*
 * The home screen reads the current user from `UserInfoRepository` and keeps the typed analysis
 * text in saved state. Everything else is routed out: the settings icon and the account card call
 * `onNavigate`, and submitting the text sends an analysis event instead of navigating here. The
 * tools grid below gets the same `onNavigate`.
 */
package com.obteren.bilibilias.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.NavKey
import com.obteren.bilibilias.R
import com.obteren.bilibilias.common.event.sendAnalysisEvent
import com.obteren.bilibilias.data.repository.UserInfoRepository
import com.obteren.bilibilias.ui.login.navigation.LoginRoute
import com.obteren.bilibilias.ui.setting.navigation.SettingRoute
import com.obteren.bilibilias.ui.user.navigation.UserRoute
import com.obteren.bilibilias.ui.weight.ASAsyncImage
import com.obteren.bilibilias.ui.weight.ASCardTextField
import com.obteren.bilibilias.ui.weight.ASIconButton
import com.obteren.bilibilias.ui.weight.ASTopAppBar
import com.obteren.bilibilias.ui.weight.BILIBILIASTopAppBarStyle
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/**
 * Home: the current account (else a way to log in), the analysis input and the tools.
 */
@Composable
fun HomeScreen(onNavigate: (NavKey) -> Unit) {
    // `initial = null` makes the first frames look logged out until the user flow emits.
    val user by koinInject<UserInfoRepository>().currentUser.collectAsState(initial = null)
    // `rememberSaveable` keeps the typed text across configuration change and process restore.
    var analysisText by rememberSaveable { mutableStateOf("") }
    val scope = rememberCoroutineScope()

    Scaffold(
        topBar = {
            ASTopAppBar(
                BILIBILIASTopAppBarStyle.Small,
                { Text(stringResource(R.string.app_name)) },
                actions = {
                    ASIconButton(onClick = { onNavigate(SettingRoute) }) { Icon(Icons.Outlined.Settings, "设置") }
                },
            )
        },
    ) { padding ->
        Column(
            Modifier.padding(padding).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The destination is read at click time from the latest user: UserRoute when someone
            // is logged in, LoginRoute otherwise.
            OutlinedCard(
                onClick = { onNavigate(if (user != null) UserRoute else LoginRoute) },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Row(
                    Modifier.padding(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // With no user, the face is null and the text shows a prompt saying "not
                    // logged in, tap to log in" in place of the name.
                    ASAsyncImage(user?.face, "头像", Modifier.size(40.dp).clip(CircleShape))
                    Text(user?.name ?: "未登录，点击登录")
                }
            }
            // On search, the text is sent exactly as typed, with no trimming or blank check, and
            // the field is not cleared afterwards.
            ASCardTextField(
                value = analysisText,
                onValueChange = { analysisText = it },
                label = "视频链接或 BV/av/ep/ss 号",
                onSearch = { scope.launch { sendAnalysisEvent(analysisText) } },
                modifier = Modifier.fillMaxWidth(),
            )
            // Placed last, so the grid's `fillMaxSize` takes only the height left below the input.
            ToolsScreen(onNavigate)
        }
    }
}
