/*
 * ASPlayer shows an Android TextureView inside Compose through ASTextureView, passing its modifier
 * straight through.
 */
package com.obteren.bilibilias.weight

import android.view.TextureView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun ASTextureView(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // remember keeps one TextureView across recompositions, so the factory always hands
    // AndroidView the same instance.
    val surfaceView = remember { TextureView(context) }

    AndroidView(
        factory = { surfaceView },
        modifier = modifier,
    )
}

@Composable
fun ASPlayer(
    modifier: Modifier = Modifier,
) {
    ASTextureView(modifier)
}
