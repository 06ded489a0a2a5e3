/*
 * Returns defaultContentKey of the given value, as a reusable function object.
 */
package com.obteren.bilibilias.navigation

import androidx.navigation3.runtime.defaultContentKey

object EntryContentKey10 : (Any) -> Any {
    override fun invoke(it: Any): Any {
        return defaultContentKey(it)
    }
}
