/*
 * Turns each analysis event into an AnalysisRoute holding its text and brings that route to the
 * top of the back stack. The stack ends with exactly one entry of that route type, sitting last.
 */
package com.obteren.bilibilias.navigation

import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey

import com.obteren.bilibilias.common.event.AnalysisEvent
import com.obteren.bilibilias.ui.analysis.navigation.AnalysisRoute

import kotlinx.coroutines.flow.FlowCollector

internal class AnalysisEventCollector(private val backStack: NavBackStack<NavKey>) : FlowCollector<AnalysisEvent> {
    override suspend fun emit(value: AnalysisEvent) {
        val key: NavKey = AnalysisRoute(value.analysisText)
        // Reuse an existing entry of the same route type and drop everything above it
        val index = backStack.indexOfFirst { it::class == key::class }
        if (index != -1) {
            // The slot is written only when the stored key differs, so an equal entry stays the
            // same instance.
            if (backStack[index] != key) {
                backStack[index] = key
            }
            // With size 5 and a match at index 1, this removes 3 entries, each taken at index 2,
            // which leaves the match last.
            repeat(backStack.size - index - 1) {
                backStack.removeAt(index + 1)
            }
        } else {
            backStack.add(key)
        }
    }
}
