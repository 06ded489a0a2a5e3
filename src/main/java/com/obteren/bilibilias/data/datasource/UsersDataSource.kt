/*
 * Keeps the current account id in private preferences and mirrors it in a StateFlow. One call to
 * setCurrentUserId updates both the stored value and every collector.
 */
package com.obteren.bilibilias.data.datasource

import android.content.Context
import androidx.core.content.edit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The current account: the id of its bili_users row (0 for none), kept across launches.
 */
class UsersDataSource(context: Context) {
    private val preferences = context.getSharedPreferences("users", Context.MODE_PRIVATE)

    /**
     * Read from preferences once, at construction; later changes arrive only through
     * setCurrentUserId.
     */
    private val _currentUserId = MutableStateFlow(preferences.getLong(KEY_CURRENT_USER_ID, 0L))
    val currentUserId: StateFlow<Long> = _currentUserId

    fun setCurrentUserId(userId: Long) {
        // Written to preferences before the flow changes, so a collector reacting to the new id
        // never sees an older stored value.
        preferences.edit { putLong(KEY_CURRENT_USER_ID, userId) }
        _currentUserId.value = userId
    }

    private companion object {
        const val KEY_CURRENT_USER_ID = "current_user_id"
    }
}
