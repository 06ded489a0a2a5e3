/*
 * Turns each frequent-request event into a RequestFrequentRoute carrying the event's URL. It then
 * makes that route the only entry of its type, on top of the back stack.
 */
package com.obteren.bilibilias.navigation

import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey

import com.obteren.bilibilias.common.event.RequestFrequentEvent
import com.obteren.bilibilias.ui.event.requestFrequent.RequestFrequentRoute

import kotlinx.coroutines.flow.FlowCollector

internal class RequestFrequentEventCollector(private val backStack: NavBackStack<NavKey>) :
    FlowCollector<RequestFrequentEvent> {
    override suspend fun emit(value: RequestFrequentEvent) {
        val key: NavKey = RequestFrequentRoute(value.url)
        // Reuse an existing entry of the same route type and drop everything above it
        val index = backStack.indexOfFirst { it::class == key::class }
        if (index != -1) {
            // A route for a different URL replaces the old entry in place, so it keeps that
            // position rather than being pushed as a second entry.
            if (backStack[index] != key) {
                backStack[index] = key
            }
            // With size 4 and a match at index 3, the count is 0, so nothing is removed.
            repeat(backStack.size - index - 1) {
                backStack.removeAt(index + 1)
            }
        } else {
            backStack.add(key)
        }
    }
}
