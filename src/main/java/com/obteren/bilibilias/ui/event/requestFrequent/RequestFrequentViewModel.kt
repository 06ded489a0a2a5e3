/*
 * Holds the retry state of the request-too-frequent screen. `retryRequest` sets Loading, asks
 * `RiskManagementRepository` to retry the URL, then sets Success or Default from the Boolean it
 * returns.
 */
package com.obteren.bilibilias.ui.event.requestFrequent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obteren.bilibilias.data.repository.RiskManagementRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

enum class RequestFrequentUIState {
    Default,
    Loading,
    Success,
}

class RequestFrequentViewModel(private val riskManagementRepository: RiskManagementRepository) : ViewModel() {
    /**
     * Starts at Default; only `retryRequest` writes it.
     */
    private val _uiState = MutableStateFlow(RequestFrequentUIState.Default)
    val uiState: StateFlow<RequestFrequentUIState> = _uiState

    /** Loading, then Success once [url] no longer answers -509, else back to Default. */
    fun retryRequest(url: String) {
        viewModelScope.launch {
            _uiState.value = RequestFrequentUIState.Loading
            // Each call launches its own coroutine. Two taps therefore run two retries, and the
            // final state is whichever result is written last.
            _uiState.value = if (riskManagementRepository.retryRequest(url)) {
                RequestFrequentUIState.Success
            } else {
                RequestFrequentUIState.Default
            }
        }
    }
}
