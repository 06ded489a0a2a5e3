/*
 * Keeps a composable placeholder for the list pane of a three-pane scaffold as one shared value,
 * so every screen that needs this pane can reuse it.
 */
package com.obteren.bilibilias.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Being an object, its property below is set up once on first use, and every read returns that
 * same lambda.
 */
object ComposableSingletonsBILIBILAISNavDisplayKt {

    /** Placeholder shown in the list pane: a centered hint to pick an option on the right. */
    internal val listPanePlaceholder: @Composable ThreePaneScaffoldScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The text is written directly into the code rather than loaded from resources, so it
            // stays the same whatever the device language.
            Text("请选择右侧选项")
        }
    }
}
