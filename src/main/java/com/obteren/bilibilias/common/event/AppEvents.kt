package com.obteren.bilibilias.common.event

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Asks the navigation to analyse [analysisText] (a link or an id). */
data class AnalysisEvent(val analysisText: String)

/** A player-info answer asked for a play voucher. */
data object PlayVoucherError

/** The site answered -509 (request too frequent) to [url]. */
data class RequestFrequentEvent(val url: String)

/** The site answered -101 (not logged in). */
data object LoginErrorEvent

// App-wide events: the navigation display collects them while it is shown; with no collector an
// event is dropped.
private val analysisEvents = MutableSharedFlow<AnalysisEvent>(extraBufferCapacity = 8)
private val playVoucherErrors = MutableSharedFlow<PlayVoucherError>(extraBufferCapacity = 8)
private val requestFrequentEvents = MutableSharedFlow<RequestFrequentEvent>(extraBufferCapacity = 8)
private val loginErrorEvents = MutableSharedFlow<LoginErrorEvent>(extraBufferCapacity = 8)

val analysisEventFlow: SharedFlow<AnalysisEvent> = analysisEvents
val playVoucherErrorFlow: SharedFlow<PlayVoucherError> = playVoucherErrors
val requestFrequentEventFlow: SharedFlow<RequestFrequentEvent> = requestFrequentEvents
val loginErrorEventFlow: SharedFlow<LoginErrorEvent> = loginErrorEvents

suspend fun sendAnalysisEvent(analysisText: String) = analysisEvents.emit(AnalysisEvent(analysisText))

suspend fun sendPlayVoucherError() = playVoucherErrors.emit(PlayVoucherError)

suspend fun sendRequestFrequentEvent(url: String) = requestFrequentEvents.emit(RequestFrequentEvent(url))

suspend fun sendLoginErrorEvent() = loginErrorEvents.emit(LoginErrorEvent)
