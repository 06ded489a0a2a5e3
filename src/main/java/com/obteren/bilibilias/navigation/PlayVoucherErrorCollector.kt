/*
 * On each play voucher error, the current top of the back stack is handed to removeLastOrNullSafe
 * first. Then PlayVoucherErrorRoute is moved to the top, either by reusing an existing entry of
 * its type or by appending a new one.
 */
package com.obteren.bilibilias.navigation

import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey

import com.obteren.bilibilias.common.event.PlayVoucherError
import com.obteren.bilibilias.ui.event.playvoucher.navigation.PlayVoucherErrorRoute

import kotlinx.coroutines.flow.FlowCollector

internal class PlayVoucherErrorCollector(private val backStack: NavBackStack<NavKey>) : FlowCollector<PlayVoucherError> {
    override suspend fun emit(value: PlayVoucherError) {
        // This runs before the lookup. If the removed top was itself the error route, the search
        // then finds an earlier one or appends a fresh entry.
        backStack.removeLastOrNullSafe()
        val key: NavKey = PlayVoucherErrorRoute
        // Reuse an existing entry of the same route type and drop everything above it
        val index = backStack.indexOfFirst { it::class == key::class }
        if (index != -1) {
            if (backStack[index] != key) {
                backStack[index] = key
            }
            repeat(backStack.size - index - 1) {
                backStack.removeAt(index + 1)
            }
        } else {
            backStack.add(key)
        }
    }
}
