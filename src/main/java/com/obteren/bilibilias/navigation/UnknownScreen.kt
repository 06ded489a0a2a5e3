/*
 * Fallback that throws IllegalStateException naming the unmatched value it receives.
 */
package com.obteren.bilibilias.navigation

object UnknownScreen : (Any?) -> Nothing {
    override fun invoke(it: Any?): Nothing {
        error("Unknown screen $it")
    }
}
