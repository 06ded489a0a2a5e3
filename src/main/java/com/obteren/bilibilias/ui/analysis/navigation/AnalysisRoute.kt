package com.obteren.bilibilias.ui.analysis.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/** The analysis of a link or id found in [analysisText]. */
@Serializable
data class AnalysisRoute(val analysisText: String) : NavKey
