/*
 * Hosts the app's one navigation display and the back stack that drives it. The stack starts at a
 * HomeRoute; screens push routes through onNavigate and pop them through onBack, and the pop keeps
 * at least one entry. Four app-wide event flows are collected while this composable stays in
 * composition, and each hands its events to a collector that edits the same stack. A key with no
 * entry shows UnknownScreen.
 */
package com.obteren.bilibilias.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberNavBackStack
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import com.obteren.bilibilias.common.event.analysisEventFlow
import com.obteren.bilibilias.common.event.loginErrorEventFlow
import com.obteren.bilibilias.common.event.playVoucherErrorFlow
import com.obteren.bilibilias.common.event.requestFrequentEventFlow
import com.obteren.bilibilias.ui.analysis.AnalysisScreen
import com.obteren.bilibilias.ui.analysis.navigation.AnalysisRoute
import com.obteren.bilibilias.ui.event.playvoucher.PlayVoucherErrorScreen
import com.obteren.bilibilias.ui.event.playvoucher.navigation.PlayVoucherErrorRoute
import com.obteren.bilibilias.ui.event.requestFrequent.RequestFrequentRoute
import com.obteren.bilibilias.ui.event.requestFrequent.RequestFrequentScreen
import com.obteren.bilibilias.ui.home.HomeScreen
import com.obteren.bilibilias.ui.home.navigation.HomeRoute
import com.obteren.bilibilias.ui.login.CookeLoginRoute
import com.obteren.bilibilias.ui.login.CookieLoginScreen
import com.obteren.bilibilias.ui.login.LoginScreen
import com.obteren.bilibilias.ui.login.QRCodeLoginScreen
import com.obteren.bilibilias.ui.login.navigation.LoginRoute
import com.obteren.bilibilias.ui.login.navigation.QRCodeLoginRoute
import com.obteren.bilibilias.ui.setting.SettingScreen
import com.obteren.bilibilias.ui.setting.about.AboutScreen
import com.obteren.bilibilias.ui.setting.navigation.AboutRoute
import com.obteren.bilibilias.ui.setting.navigation.SettingRoute
import com.obteren.bilibilias.ui.tools.donate.DonateRoute
import com.obteren.bilibilias.ui.tools.donate.DonateScreen
import com.obteren.bilibilias.ui.user.UserScreen
import com.obteren.bilibilias.ui.user.folder.UserFolderRoute
import com.obteren.bilibilias.ui.user.folder.UserFolderScreen
import com.obteren.bilibilias.ui.user.navigation.UserRoute
import com.obteren.bilibilias.ui.user.work.WorkListRoute
import com.obteren.bilibilias.ui.user.work.WorkListScreen
import kotlinx.coroutines.launch

/**
 * The app's navigation: a back stack from HomeRoute, one entry per route, and the app-wide events
 * collected into the stack while it is shown.
 */
@Composable
fun BILIBILAISNavDisplay() {
    // The stack is remembered across recompositions; HomeRoute() is only the starting content for
    // a new stack.
    val backStack = rememberNavBackStack(HomeRoute())
    // Keyed on the stack, so the collectors start once and are cancelled when the composable
    // leaves. Each collect gets its own launch because collecting a flow that never completes
    // would block any code after it.
    LaunchedEffect(backStack) {
        launch { analysisEventFlow.collect(AnalysisEventCollector(backStack)) }
        launch { playVoucherErrorFlow.collect(PlayVoucherErrorCollector(backStack)) }
        launch { requestFrequentEventFlow.collect(RequestFrequentEventCollector(backStack)) }
        launch { loginErrorEventFlow.collect(LoginErrorEventCollector(backStack)) }
    }
    // With one entry left, nothing is removed and the popped key is dropped.
    val onBack: () -> Unit = { backStack.removeLastOrNullSafe() }
    val onNavigate: (NavKey) -> Unit = { backStack.add(it) }
    // A confirmed login starts over at home.
    val onLoginSuccess: () -> Unit = {
        backStack.add(HomeRoute(isFormLogin = true))
        repeat(backStack.size - 1) { backStack.removeAt(0) }
    }

    // The decorators give each entry its own saved state and ViewModel store, so a screen's
    // ViewModel goes away once its key is popped.
    NavDisplay(
        backStack = backStack,
        onBack = onBack,
        entryDecorators = listOf(
            rememberSaveableStateHolderNavEntryDecorator(),
            rememberViewModelStoreNavEntryDecorator(),
        ),
        entryProvider = entryProvider(fallback = UnknownScreen) {
            entry<HomeRoute>(clazzContentKey = EntryContentKey1) { HomeScreen(onNavigate) }
            entry<LoginRoute>(clazzContentKey = EntryContentKey2) {
                // LoginRoute stays below the pushed QRCodeLoginRoute, so Back returns to it.
                LoginScreen(onBack) { backStack.add(QRCodeLoginRoute()) }
            }
            // Both login screens end through onLoginSuccess. Tracing a stack of Home, Login and
            // QRCodeLogin: the new HomeRoute(isFormLogin = true) is added first, which makes four
            // entries, and index 0 is then removed three times. The stack is never empty, and it
            // ends as that single HomeRoute.
            entry<QRCodeLoginRoute>(clazzContentKey = BILIBILAISNavDisplayEntryDefault3) {
                QRCodeLoginScreen(it, onBack, { backStack.add(CookeLoginRoute) }, onLoginSuccess)
            }
            // Cookie login sits above QR login, so Back returns to the QR screen.
            entry<CookeLoginRoute>(clazzContentKey = BILIBILAISNavDisplayEntryDefault4) {
                CookieLoginScreen(onBack, onLoginSuccess)
            }
            entry<UserRoute>(clazzContentKey = BILIBILAISNavDisplayEntryDefault5) { UserScreen(onBack, onNavigate) }
            // Routes that carry data hand their key (it) to the screen.
            entry<UserFolderRoute>(clazzContentKey = BILIBILAISNavDisplayEntryDefault6) { UserFolderScreen(it, onBack) }
            entry<WorkListRoute>(clazzContentKey = BILIBILAISNavDisplayEntryDefault7) { WorkListScreen(it, onBack) }
            entry<RequestFrequentRoute>(clazzContentKey = BILIBILAISNavDisplayEntryDefault8) {
                RequestFrequentScreen(it, onBack)
            }
            entry<AnalysisRoute>(clazzContentKey = BILIBILAISNavDisplayEntryDefault9) { AnalysisScreen(it, onBack) }
            entry<PlayVoucherErrorRoute>(clazzContentKey = EntryContentKey10) { PlayVoucherErrorScreen(onBack) }
            entry<SettingRoute>(clazzContentKey = EntryContentKey11) { SettingScreen(onBack, onNavigate) }
            entry<AboutRoute>(clazzContentKey = EntryContentKey12) { AboutScreen(onBack) }
            entry<DonateRoute>(clazzContentKey = EntryContentKey13) { DonateScreen(onBack) }
        },
    )
}

/** Pops the top entry, but never the last one. */
fun NavBackStack<NavKey>.removeLastOrNullSafe(): NavKey? = if (size > 1) removeLastOrNull() else null
