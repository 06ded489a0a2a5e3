/*
 * Chooses the app's first screen from the stored settings. It reads the settings flow, and each
 * button writes one field back through the repository; the flow then emits again and the `when`
 * below picks the next gate. The gates are checked in order: a refused policy shows its notice,
 * any other state that is not Agreed asks for agreement, then the instructions are shown, then the
 * navigation.
 */
package com.obteren.bilibilias.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.obteren.bilibilias.data.repository.AppSettingsRepository
import com.obteren.bilibilias.datastore.AppSettings.AgreePrivacyPolicyState
import com.obteren.bilibilias.datastore.AppSettings.KnowAboutApp
import com.obteren.bilibilias.datastore.AppSettingsKt
import com.obteren.bilibilias.network.config.API
import com.obteren.bilibilias.ui.home.openPage
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/**
 * The app's root: the privacy policy until it is agreed to, then the instructions until they are
 * known, then the navigation.
 */
@Composable
fun BILIBILIASApp() {
    val repository = koinInject<AppSettingsRepository>()
    // Until the settings flow emits its first value, the composable returns and draws nothing, so
    // no gate is chosen from default values.
    val settings = repository.appSettings.collectAsState(initial = null).value ?: return
    val scope = rememberCoroutineScope()
    // A click does not change the screen directly. It launches a write, and the screen changes
    // only when `appSettings` emits the stored result, so what is shown always follows the saved
    // state.
    val update: (AppSettingsKt.Dsl.() -> Unit) -> Unit = { block -> scope.launch { repository.updateAppSettings(block) } }

    when {
        // Refuse is checked before the not-agreed branch. Its only button resets the state to
        // NotAgreed, which brings the agreement dialog back. `onDismissRequest` is empty, so
        // tapping outside cannot skip the gate.
        settings.agreePrivacyPolicy == AgreePrivacyPolicyState.Refuse -> AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                TextButton(
                    onClick = { update { agreePrivacyPolicy = AgreePrivacyPolicyState.NotAgreed } },
                    content = iKnowTextButtonContent,
                )
            },
            icon = privacyPolicyDialogIcon,
            title = privacyPolicyDialogText,
            text = privacyRefuseAndroidView,
        )

        // Any state other than Agreed lands here, including an unset one. Each button stores one
        // state, and the next emission moves on to the instructions (Agreed) or to the refusal
        // notice (Refuse).
        settings.agreePrivacyPolicy != AgreePrivacyPolicyState.Agreed -> AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                TextButton(
                    onClick = { update { agreePrivacyPolicy = AgreePrivacyPolicyState.Agreed } },
                    content = agreeTextButtonContent,
                )
            },
            dismissButton = {
                TextButton(
                    onClick = { update { agreePrivacyPolicy = AgreePrivacyPolicyState.Refuse } },
                    content = refuseTextButtonContent,
                )
            },
            icon = privacyPolicyIcon,
            title = privacyPolicyText,
            text = privacyPolicyAndroidView,
        )

        // This branch is reached only once the policy is Agreed. Storing Know here is what finally
        // lets the `else` branch show the navigation.
        settings.knowAboutApp == KnowAboutApp.NotKnow -> InstructionsScreen(
            onAgree = { update { knowAboutApp = KnowAboutApp.Know } },
        )

        else -> navDisplayContent()
    }
}

@Composable
private fun InstructionsScreen(onAgree: () -> Unit) {
    val context = LocalContext.current
    Scaffold(topBar = topAppBarContent) { padding ->
        Column(Modifier.padding(padding)) {
            // `weight(1f)` gives the instructions all the height left above the button row, so the
            // two buttons stay on screen however long the list is.
            Box(Modifier.weight(1f)) { instructionsLazyColumn() }
            Row(
                Modifier.fillMaxWidth().padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Opens the site's home page in the browser and leaves the stored setting
                // unchanged, so the instructions stay until the user agrees.
                OutlinedButton(
                    onClick = { openPage(context, API.BILIBILI.WEB_HOME_URL) },
                    modifier = Modifier.weight(1f),
                    content = goToBilibiliButtonContent,
                )
                Button(onClick = onAgree, modifier = Modifier.weight(1f), content = iAgreeButtonContent)
            }
        }
    }
}
