/*
 * Builds the settings screen from the stored app settings, the current user and the login
 * repository, all taken from Koin. Settings arrive as one AppSettings value. Each edit goes back
 * through a single update helper that launches the repository's DSL write, and the list recomposes
 * when the new value is emitted. Text settings are edited in SavedTextField, which keeps a local
 * draft until its save button is pressed, while the colour switch writes at once. Logging out
 * takes two steps: a list item opens a confirmation dialog, and only its confirm button calls the
 * repositories.
 */
package com.obteren.bilibilias.ui.setting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.adaptive.ExperimentalMaterial3AdaptiveApi
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.material3.adaptive.layout.AnimatedPane
import androidx.compose.material3.adaptive.layout.ListDetailPaneScaffold
import androidx.compose.material3.adaptive.layout.ListDetailPaneScaffoldDefaults
import androidx.compose.material3.adaptive.layout.ListDetailPaneScaffoldRole
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldDestinationItem
import androidx.compose.material3.adaptive.layout.calculatePaneScaffoldDirective
import androidx.compose.material3.adaptive.layout.calculateThreePaneScaffoldValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.NavKey
import com.obteren.bilibilias.BuildConfig
import com.obteren.bilibilias.R
import com.obteren.bilibilias.data.repository.AppSettingsRepository
import com.obteren.bilibilias.data.repository.QRCodeLoginRepository
import com.obteren.bilibilias.data.repository.UserInfoRepository
import com.obteren.bilibilias.database.entity.download.FileNamePlaceholder
import com.obteren.bilibilias.database.entity.download.donghuaNamingRules
import com.obteren.bilibilias.database.entity.download.videoNamingRules
import com.obteren.bilibilias.datastore.AppSettings
import com.obteren.bilibilias.datastore.AppSettingsKt
import com.obteren.bilibilias.navigation.ComposableSingletonsBILIBILAISNavDisplayKt
import com.obteren.bilibilias.ui.setting.navigation.AboutRoute
import com.obteren.bilibilias.ui.weight.ASCheckThumbSwitch
import com.obteren.bilibilias.ui.weight.ASTopAppBar
import com.obteren.bilibilias.ui.weight.AsBackIconButton
import com.obteren.bilibilias.ui.weight.BILIBILIASTopAppBarStyle
import com.obteren.bilibilias.ui.weight.BaseSettingsItem
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/**
 * Fixed composable content that the screen below passes by reference as list items, dialog parts
 * and titles.
 */
private val pieces = `ComposableSingletons$SettingScreenKt`

/**
 * Settings: cache, parsing (naming rules, API line), theme, permissions, about and the account; on a
 * wide window a placeholder pane sits beside the list.
 */
@OptIn(ExperimentalMaterial3AdaptiveApi::class)
@Composable
fun SettingScreen(onBack: () -> Unit, onNavigate: (NavKey) -> Unit) {
    val settingsRepository = koinInject<AppSettingsRepository>()
    val userRepository = koinInject<UserInfoRepository>()
    val loginRepository = koinInject<QRCodeLoginRepository>()
    // Until the settings flow first emits, the default AppSettings instance is used, so every
    // field read below has a value on the first frame.
    val settings = settingsRepository.appSettings.collectAsState(initial = null).value ?: AppSettings.getDefaultInstance()
    val user by userRepository.currentUser.collectAsState(initial = null)
    val scope = rememberCoroutineScope()
    // Each call launches its own write with the given DSL block in the screen's coroutine scope. A
    // write still running when the screen leaves composition is cancelled with that scope.
    val update: (AppSettingsKt.Dsl.() -> Unit) -> Unit = { block -> scope.launch { settingsRepository.updateAppSettings(block) } }
    // Saveable, so an open logout dialog survives a configuration change.
    var showLogout by rememberSaveable { mutableStateOf(false) }
    // The window size decides how many panes fit side by side. The value below always targets the
    // list pane, so one partition shows only the list and two partitions show the list together
    // with the detail pane.
    val directive = calculatePaneScaffoldDirective(currentWindowAdaptiveInfo())

    Scaffold(
        topBar = {
            ASTopAppBar(BILIBILIASTopAppBarStyle.Small, pieces.settingsTitle, navigationIcon = { AsBackIconButton(onBack) })
        },
    ) { padding ->
        ListDetailPaneScaffold(
            directive = directive,
            value = calculateThreePaneScaffoldValue(
                directive.maxHorizontalPartitions,
                ListDetailPaneScaffoldDefaults.adaptStrategies(),
                ThreePaneScaffoldDestinationItem<Nothing>(ListDetailPaneScaffoldRole.List),
            ),
            listPane = {
                AnimatedPane {
                    LazyColumn {
                        item(content = pieces.cacheCategory)
                        item(content = pieces.cacheDirectoryItem)
                        item(content = pieces.analysisCategory)
                        item {
                            // Each rule saves on its own, writing only videoNamingRule or only
                            // bangumiNamingRule.
                            NamingRules(
                                settings,
                                saveVideo = { update { videoNamingRule = it } },
                                saveBangumi = { update { bangumiNamingRule = it } },
                            )
                        }
                        item {
                            SavedTextField(stringResource(R.string.developer_line_config), settings.biliLineHost, { update { biliLineHost = it } })
                            Text(
                                "scheme://host:port，留空则直连站点",
                                Modifier.padding(horizontal = 16.dp),
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                        item(content = pieces.layoutCategory)
                        item(content = pieces.themeCategory)
                        item {
                            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                                Text("动态取色", Modifier.weight(1f))
                                // Unlike the text fields, the switch writes its new value at once,
                                // with no save step.
                                ASCheckThumbSwitch(settings.enabledDynamicColor, { on -> update { enabledDynamicColor = on } })
                            }
                        }
                        item(content = pieces.permissionCategory)
                        item(content = pieces.postNotificationsItem)
                        item(content = pieces.advancedCategory)
                        item(content = pieces.aboutCategory)
                        item {
                            BaseSettingsItem(
                                icon = rememberVectorPainter(Icons.Outlined.Info),
                                mainTitleText = "关于",
                                minorTitleText = BuildConfig.VERSION_NAME,
                                onClick = { onNavigate(AboutRoute) },
                            )
                        }
                        item(content = pieces.accountCategory)
                        // The logout entry exists only while a user is signed in.
                        if (user != null) {
                            item {
                                ListItem(onClick = { showLogout = true }, content = pieces.logoutItemText)
                            }
                        }
                    }
                }
            },
            detailPane = {
                AnimatedPane { ComposableSingletonsBILIBILAISNavDisplayKt.listPanePlaceholder(this@ListDetailPaneScaffold) }
            },
            modifier = Modifier.padding(padding),
        )
    }

    // A local copy lets the null check smart-cast, which the delegated user property does not
    // allow. It also fixes which user the dialog logs out.
    val current = user
    if (showLogout && current != null) {
        AlertDialog(
            onDismissRequest = { showLogout = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        showLogout = false
                        scope.launch {
                            // The dialog is closed before these run. Logout is called with the
                            // captured user's id first, and only then is the current user switched
                            // to id 0.
                            loginRepository.logout(current.id)
                            userRepository.switchCurrentUser(0)
                        }
                    },
                    content = pieces.logoutButtonText,
                )
            },
            dismissButton = { TextButton(onClick = { showLogout = false }, content = pieces.cancelButtonText) },
            icon = pieces.logoutDialogIcon,
            title = pieces.logoutDialogTitle,
            text = { Text(stringResource(R.string.setting_logout_confirm)) },
        )
    }
}

/**
 * Groups the two naming-rule fields. The video rule offers the videoNamingRules chips and the
 * bangumi rule the donghuaNamingRules chips, and each field saves through its own callback.
 */
@Composable
private fun NamingRules(settings: AppSettings, saveVideo: (String) -> Unit, saveBangumi: (String) -> Unit) {
    Column(Modifier.padding(vertical = 8.dp)) {
        Text(stringResource(R.string.setting_naming_convention), Modifier.padding(horizontal = 16.dp))
        SavedTextField("视频命名规则", settings.videoNamingRule, saveVideo, videoNamingRules)
        SavedTextField("番剧命名规则", settings.bangumiNamingRule, saveBangumi, donghuaNamingRules)
        Text(
            stringResource(R.string.setting_naming_warning),
            Modifier.padding(horizontal = 16.dp),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/** A text field holding [stored] until "保存" hands its text to [onSave]; each placeholder chip appends its text. */
@Composable
private fun SavedTextField(
    label: String,
    stored: String,
    onSave: (String) -> Unit,
    placeholders: List<FileNamePlaceholder> = emptyList(),
) {
    // Keyed on stored, so the draft resets to it whenever the saved value changes. Example: stored
    // is "a", the user types "ab" and saves; once the settings emit "ab", the key changes and the
    // draft restarts as "ab". Unsaved edits are dropped the same way if stored changes from
    // elsewhere.
    var text by rememberSaveable(stored) { mutableStateOf(stored) }
    Column(Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) {
        OutlinedTextField(
            value = text,
            onValueChange = { text = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(label) },
            singleLine = true,
            trailingIcon = { TextButton(onClick = { onSave(text) }) { Text("保存") } },
        )
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A chip appends its placeholder to the end of the draft, not at the cursor, and
            // nothing is saved until the save button is pressed. With no placeholders the row is
            // empty.
            placeholders.forEach { AssistChip(onClick = { text += it.placeholder }, label = { Text(it.description) }) }
        }
    }
}
