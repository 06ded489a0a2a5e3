package com.obteren.bilibilias.ui.analysis

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavKey
import com.obteren.bilibilias.ui.analysis.navigation.AnalysisRoute

@Composable
fun AnalysisScreen(route: AnalysisRoute, onBack: () -> Unit) {
    Text("TODO")
}
