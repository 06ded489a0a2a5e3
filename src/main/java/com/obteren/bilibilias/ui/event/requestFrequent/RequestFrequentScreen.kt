/*
 * Shows a full-screen prompt after a failed request, with retry and exit choices, then a loading
 * view and a success view. RequestFrequentScreen builds RequestFrequentScaffold and passes its
 * inner padding, together with the route's url, into RequestFrequentContent. That function gets a
 * RequestFrequentViewModel from Koin, collects its uiState and animates between three views. Retry
 * calls vm.retryRequest(url), and the success button calls onToBack. The view model changes the
 * state, which drives the animated switch.
 */
package com.obteren.bilibilias.ui.event.requestFrequent

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obteren.bilibilias.R
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun RequestFrequentScreen(requestFrequentRoute: RequestFrequentRoute, onToBack: () -> Unit) {
    // With enabled set to false, this handler does not intercept back presses, so system back
    // keeps its default behavior on this screen.
    BackHandler(enabled = false) {}

    RequestFrequentScaffold {
        // The lambda argument is the scaffold's inner padding. Of the three views, only
        // DefaultScreen applies it.
        RequestFrequentContent(requestFrequentRoute.url, it, onToBack)
    }
}

@Composable
fun RequestFrequentContent(
    url: String,
    paddingValues: PaddingValues,
    onToBack: () -> Unit,
) {
    // koinViewModel ties the instance to the current ViewModelStoreOwner, so recompositions reuse
    // the same view model and its state.
    val vm = koinViewModel<RequestFrequentViewModel>()
    // Each new uiState emission triggers a recomposition, and AnimatedContent below then animates
    // to the new view.
    val uiState by vm.uiState.collectAsState()

    // The branch is chosen from the lambda's target state rather than uiState, so the outgoing
    // view keeps rendering its old state while the transition runs.
    AnimatedContent(uiState) {
        when (it) {
            RequestFrequentUIState.Default -> DefaultScreen(
                paddingValues,
                onRetry = { vm.retryRequest(url) },
            )

            RequestFrequentUIState.Loading -> {
                // Fills the whole area and centers the spinner and label, ignoring the scaffold
                // padding.
                Column(
                    Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator()
                    Text(stringResource(R.string.request_frequent_testing), Modifier.padding(top = 16.dp))
                }
            }

            RequestFrequentUIState.Success -> {
                Column(
                    Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(stringResource(R.string.request_frequent_success), Modifier.padding(top = 16.dp))

                    // Navigation back is left to the caller once the retry has succeeded.
                    Button(onToBack) {
                        Text(stringResource(R.string.request_frequent_continue))
                    }
                }
            }
        }

    }
}

@Composable
private fun DefaultScreen(paddingValues: PaddingValues, onRetry: () -> Unit = {}) {
    // The scaffold padding comes first and the 40dp margin second, so scrolling happens inside
    // both. verticalScroll keeps the buttons reachable on short screens.
    Column(
        Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(40.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spacer pushes the icon further down from the top, on top of the 40dp padding.
        Spacer(Modifier.height(40.dp))

        Icon(
            painterResource(R.drawable.ic_cloud_alert_24px),
            stringResource(R.string.cd_server_error_icon),
            Modifier.size(64.dp),
            tint = MaterialTheme.colorScheme.primary,
        )

        Text(
            stringResource(R.string.request_frequent_incident),
            Modifier.padding(top = 20.dp),
            style = MaterialTheme.typography.headlineMedium,
        )

        Text(
            stringResource(R.string.request_frequent_server_busy),
            Modifier.padding(top = 20.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )

        Text(
            stringResource(R.string.request_frequent_warning),
            Modifier.padding(top = 20.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )

        // CardDefaults.shape gives both buttons the same corner shape as Material cards.
        Button(
            onRetry,
            Modifier
                .padding(top = 40.dp)
                .fillMaxWidth(),
            shape = CardDefaults.shape,
        ) {
            Text(stringResource(R.string.common_retry))
        }

        // Exits the app by killing its own process
        OutlinedButton(
            onClick = { android.os.Process.killProcess(android.os.Process.myPid()) },
            Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            shape = CardDefaults.shape,
        ) {
            Text(stringResource(R.string.request_frequent_exit_app))
        }
    }
}

@SuppressLint("LocalContextGetResourceValueCall")
@Composable
fun RequestFrequentScaffold(
    content: @Composable (PaddingValues) -> Unit,
) {
    // No top or bottom bars are set, so the inner padding passed to content holds only what the
    // Scaffold itself reserves.
    Scaffold(
        containerColor = MaterialTheme.colorScheme.surfaceContainer,
    ) {
        content(it)
    }
}
