package com.obteren.bilibilias.weight

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun UserWorkCard(modifier: Modifier = Modifier) {
    Text("TODO", modifier)
}
