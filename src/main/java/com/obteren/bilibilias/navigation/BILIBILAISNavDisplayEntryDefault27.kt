package com.obteren.bilibilias.navigation

import androidx.navigation3.runtime.defaultContentKey

/** Default content key function for a navigation entry. */
object BILIBILAISNavDisplayEntryDefault27 : (Any) -> Any {
    /**
     * Stateless singleton, so every use passes the same function instance.
     */
    override fun invoke(contentKey: Any): Any = defaultContentKey(contentKey)
}
