/*
 * Exposes the settings DataStore as a flow and applies edits through the message's copy DSL, one
 * whole-message write per update.
 */
package com.obteren.bilibilias.data.repository

import androidx.datastore.core.DataStore
import com.obteren.bilibilias.datastore.AppSettings
import com.obteren.bilibilias.datastore.AppSettingsKt
import com.obteren.bilibilias.datastore.copy
import kotlinx.coroutines.flow.Flow

class AppSettingsRepository(private val userAppSettings: DataStore<AppSettings>) {
    val appSettings: Flow<AppSettings> = userAppSettings.data

    suspend fun updateAppSettings(block: AppSettingsKt.Dsl.() -> Unit) {
        // Read-modify-write inside updateData, so DataStore serialises concurrent edits.
        userAppSettings.updateData { it.copy(block) }
    }
}
