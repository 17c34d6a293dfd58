/*
 * Loads the biometric outcomes for one screening and exposes them as a ViewState StateFlow. At
 * construction, an optional screening id is read from saved state, normalized once and used for
 * every later load. loadOrReload sets the loading flag, then runs three repository fetches
 * concurrently in viewModelScope and merges their results into the state. Any failure reaches
 * exceptionHandler, which logs it and stores it as the error.
 */
package com.hc360.myhealth.myhealthcheckscore.outcomes

import biometricoutcomes.ScreeningIdNormalizer
import biometricoutcomes.ViewState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.actions2.ScheduleEvent
import com.hc360.repository.HealthContentRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.Logger

internal class AllBiometricOutcomesViewModel(
    private val healthContentRepository: HealthContentRepository,
    savedStateHandle: SavedStateHandle,
    private val logger: Logger
) : ViewModel() {
    
    /**
     * Failures from any of the fetches end up here; they are logged and shown as the view state's
     * error, which ends loading.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        logger.error(throwable)
        _viewState.value = _viewState.value.copy(isLoading = false, error = throwable)
    }
    
    /**
     * With receiveAsFlow, each buffered event goes to only one collector and is not replayed to
     * later ones.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow: Flow<ScheduleEvent> = _eventFlow.receiveAsFlow()
    
    private val _viewState = MutableStateFlow(ViewState(null, true, null, true, null))
    val viewState: StateFlow<ViewState> = _viewState
    
    private val screeningId: String?
    
    init {
        // A missing key gives null, the same as a stored null.
        val argScreeningId =
            if (savedStateHandle.contains("screeningId")) savedStateHandle["screeningId"] as String? else null
        screeningId = ScreeningIdNormalizer(argScreeningId).normalize()
        loadOrReload()
    }
    
    fun loadOrReload() {
        // Clears any earlier error so that a reload starts from a clean loading state.
        _viewState.value = _viewState.value.copy(isLoading = true, error = null)
        
        // Outcomes and both screening results are fetched in parallel.
        viewModelScope.launch(exceptionHandler) {
            val biometricOutcomesDeferred = async { healthContentRepository.getBiometricOutcomes(screeningId) }
            val currentBiometricDeferred = async { healthContentRepository.getCurrentBeldaZaResults() }
            // Without a screening id there is no past screening to ask for, so this result is
            // null.
            val pastBiometricDeferred = async { if (screeningId === null) null else healthContentRepository.getBeldaZaResults(screeningId) }
            val biometricResults = biometricOutcomesDeferred.await()
            val currentBiometric = currentBiometricDeferred.await()
            val pastBiometric = pastBiometricDeferred.await()
            // The date comes from the current results when no screening id is set, and from that
            // screening's results otherwise; a null date marks hasNoResults.
            val lastScreeningDate =
                if (screeningId === null) currentBiometric?.date else pastBiometric?.date
            _viewState.value = _viewState.value.copy(
                outcomes = biometricResults.allOutcomes,
                hasNoResults = lastScreeningDate === null,
                lastScreeningDate = lastScreeningDate,
                isLoading = false
            )
        }
    }
}
