/*
 * Logs in from a pasted cookie. The button first checks the field, then in a coroutine asks
 * `QRCodeLoginRepository.cookieLogin` for a user id. It then switches `UserInfoRepository` to that
 * user and calls `onLoginSuccess`; a null id becomes an error line instead. The cookie text
 * survives configuration change, but the error does not.
 */
package com.obteren.bilibilias.ui.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obteren.bilibilias.R
import com.obteren.bilibilias.data.repository.QRCodeLoginRepository
import com.obteren.bilibilias.data.repository.UserInfoRepository
import com.obteren.bilibilias.ui.weight.ASTopAppBar
import com.obteren.bilibilias.ui.weight.AsBackIconButton
import com.obteren.bilibilias.ui.weight.BILIBILIASTopAppBarStyle
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/** Login with a pasted cookie string. */
@Composable
fun CookieLoginScreen(onBack: () -> Unit, onLoginSuccess: () -> Unit) {
    val loginRepository = koinInject<QRCodeLoginRepository>()
    val userInfoRepository = koinInject<UserInfoRepository>()
    val scope = rememberCoroutineScope()
    var cookie by rememberSaveable { mutableStateOf("") }
    // Plain `remember`, so the error line disappears on rotation or process restore while the
    // cookie stays.
    var error by remember { mutableStateOf<String?>(null) }

    Scaffold(
        topBar = {
            ASTopAppBar(
                BILIBILIASTopAppBarStyle.Small,
                { Text(stringResource(R.string.login_cookie_title)) },
                navigationIcon = { AsBackIconButton(onBack) },
            )
        },
    ) { padding ->
        Column(
            Modifier.padding(padding).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(stringResource(R.string.login_cookie_warning), color = MaterialTheme.colorScheme.error)
            OutlinedTextField(
                value = cookie,
                onValueChange = { cookie = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.login_cookie_input_label)) },
            )
            // Shown only while set. Editing the cookie does not clear it; only the outcome of a
            // later click changes it.
            error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button(
                onClick = {
                    if (cookie.isBlank()) {
                        // A blank or whitespace-only field is rejected before any request; the
                        // message asks the user to enter a cookie.
                        error = "请输入Cookie"
                    } else {
                        // The button stays enabled while a request runs, so each click starts
                        // another login attempt.
                        scope.launch {
                            // Trimmed first, so whitespace around the pasted text does not reach
                            // the repository.
                            val userId = loginRepository.cookieLogin(cookie.trim())
                            if (userId == null) {
                                // A null id is the only failure signal read here; the message says
                                // the cookie is invalid or expired.
                                error = "Cookie无效或已过期"
                            } else {
                                // The account is switched before the callback runs, so the switch
                                // is requested before the screen is left.
                                userInfoRepository.switchCurrentUser(userId)
                                onLoginSuccess()
                            }
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text("登录")
            }
        }
    }
}
