/*
 * A login landing page with no state of its own: a back button, two fixed info items, and a button
 * that hands off to `onScanLogin`, leaving navigation to the caller.
 */
package com.obteren.bilibilias.ui.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obteren.bilibilias.ui.weight.ASTopAppBar
import com.obteren.bilibilias.ui.weight.AsBackIconButton
import com.obteren.bilibilias.ui.weight.BILIBILIASTopAppBarStyle

/** Login: what logging in gives, a notice, and the way to scan a QR code. */
@Composable
fun LoginScreen(onBack: () -> Unit, onScanLogin: () -> Unit) {
    Scaffold(
        topBar = {
            ASTopAppBar(BILIBILIASTopAppBarStyle.Small, titleLambda, navigationIcon = { AsBackIconButton(onBack) })
        },
    ) { padding ->
        LazyColumn(
            Modifier.padding(padding).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            item(content = outlinedCardItemLambda)
            item(content = noticeSurfaceItemLambda)
            item {
                // Scanning is the only way forward from this screen.
                FilledTonalButton(onClick = onScanLogin, Modifier.fillMaxWidth(), content = scanButtonLabelLambda)
            }
        }
    }
}
