/*
 * Tests the back-stack rules of the app-wide event collectors on plain NavBackStack instances,
 * with no activity: each collector gets a stack, emit is called directly inside runBlocking, and
 * the resulting list of keys is compared. It also checks that the entry provider's UnknownScreen
 * fallback throws for a key without an entry, and that removeLastOrNullSafe keeps the last entry.
 */
package com.obteren.bilibilias

import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import com.obteren.bilibilias.common.event.AnalysisEvent
import com.obteren.bilibilias.common.event.LoginErrorEvent
import com.obteren.bilibilias.common.event.PlayVoucherError
import com.obteren.bilibilias.common.event.RequestFrequentEvent
import com.obteren.bilibilias.navigation.AnalysisEventCollector
import com.obteren.bilibilias.navigation.LoginErrorEventCollector
import com.obteren.bilibilias.navigation.PlayVoucherErrorCollector
import com.obteren.bilibilias.navigation.RequestFrequentEventCollector
import com.obteren.bilibilias.navigation.UnknownScreen
import com.obteren.bilibilias.navigation.removeLastOrNullSafe
import com.obteren.bilibilias.ui.analysis.navigation.AnalysisRoute
import com.obteren.bilibilias.ui.event.playvoucher.navigation.PlayVoucherErrorRoute
import com.obteren.bilibilias.ui.event.requestFrequent.RequestFrequentRoute
import com.obteren.bilibilias.ui.home.navigation.HomeRoute
import com.obteren.bilibilias.ui.login.navigation.LoginRoute
import com.obteren.bilibilias.ui.login.navigation.QRCodeLoginRoute
import com.obteren.bilibilias.ui.setting.navigation.SettingRoute
import com.obteren.bilibilias.ui.user.navigation.UserRoute
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** How the app-wide events change the back stack. */
class NavigationRulesTest {
    private fun stack(vararg keys: NavKey) = NavBackStack(*keys)

    @Test
    fun eventsReuseTheirEntryAndDropWhatIsAbove() = runBlocking {
        val analysis = stack(HomeRoute(), AnalysisRoute("BV1"), UserRoute)
        AnalysisEventCollector(analysis).emit(AnalysisEvent("av2"))
        // The existing AnalysisRoute is replaced by one with the new id and UserRoute above it is
        // dropped, so only one analysis entry remains.
        assertEquals(listOf(HomeRoute(), AnalysisRoute("av2")), analysis.toList())

        val frequent = stack(HomeRoute(), RequestFrequentRoute("a"))
        RequestFrequentEventCollector(frequent).emit(RequestFrequentEvent("b"))
        assertEquals(listOf(HomeRoute(), RequestFrequentRoute("b")), frequent.toList())

        val login = stack(HomeRoute(), LoginRoute, SettingRoute, UserRoute)
        LoginErrorEventCollector(login).emit(LoginErrorEvent)
        // Everything above the existing LoginRoute is removed and LoginRoute stays on top.
        assertEquals(listOf(HomeRoute(), LoginRoute), login.toList())
    }

    @Test
    fun playVoucherErrorReplacesTheScreenOnTop() = runBlocking {
        val backStack = stack(HomeRoute(), AnalysisRoute("BV1"))
        PlayVoucherErrorCollector(backStack).emit(PlayVoucherError)
        // The top entry itself is swapped: AnalysisRoute gives way to PlayVoucherErrorRoute, with
        // nothing searched for below it.
        assertEquals(listOf(HomeRoute(), PlayVoucherErrorRoute), backStack.toList())

        val onlyHome = stack(HomeRoute())
        PlayVoucherErrorCollector(onlyHome).emit(PlayVoucherError)
        // With only home on the stack, home stays and the error screen is pushed, so the root is
        // never replaced.
        assertEquals(listOf(HomeRoute(), PlayVoucherErrorRoute), onlyHome.toList())
    }

    @Test
    fun loginErrorLeavesALoginScreenOnTopAlone() = runBlocking {
        val backStack = stack(HomeRoute(), LoginRoute, QRCodeLoginRoute())
        LoginErrorEventCollector(backStack).emit(LoginErrorEvent)
        // QRCodeLoginRoute counts as a login screen on top, so the stack of three is left
        // unchanged.
        assertEquals(3, backStack.size)
    }

    @Test
    fun anUnknownKeyReachesUnknownScreen() {
        val error = assertThrows(IllegalStateException::class.java) {
            // entryProvider builds a function from key to entry; calling it with UserRoute, which
            // has no entry, reaches the UnknownScreen fallback.
            entryProvider<NavKey>(fallback = UnknownScreen) { entry<HomeRoute> {} }(UserRoute)
        }
        assertEquals("Unknown screen UserRoute", error.message)
    }

    @Test
    fun backNeverEmptiesTheStack() {
        val backStack = stack(HomeRoute())
        backStack.removeLastOrNullSafe()
        // Going back on a one-entry stack does nothing rather than leaving it empty.
        assertEquals(listOf(HomeRoute()), backStack.toList())
    }
}
