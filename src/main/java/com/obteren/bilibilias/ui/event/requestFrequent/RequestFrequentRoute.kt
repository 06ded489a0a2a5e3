package com.obteren.bilibilias.ui.event.requestFrequent

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/** The request-too-frequent screen for the request to [url]. */
@Serializable
data class RequestFrequentRoute(val url: String) : NavKey
