package com.obteren.bilibilias.navigation

import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import com.obteren.bilibilias.common.event.LoginErrorEvent
import com.obteren.bilibilias.ui.login.CookeLoginRoute
import com.obteren.bilibilias.ui.login.navigation.LoginRoute
import com.obteren.bilibilias.ui.login.navigation.QRCodeLoginRoute
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each event brings the login route to the top, as the other collectors do with theirs, unless a
 * login screen is already on top.
 */
internal class LoginErrorEventCollector(private val backStack: NavBackStack<NavKey>) : FlowCollector<LoginErrorEvent> {
    override suspend fun emit(value: LoginErrorEvent) {
        val top = backStack.lastOrNull()
        if (top is LoginRoute || top is QRCodeLoginRoute || top is CookeLoginRoute) return
        val index = backStack.indexOf(LoginRoute)
        if (index != -1) {
            repeat(backStack.size - index - 1) { backStack.removeAt(index + 1) }
        } else {
            backStack.add(LoginRoute)
        }
    }
}
