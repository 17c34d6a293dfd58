/*
 * Loads one biometric result detail for the given screening and biometric ids and exposes it as
 * view state, loading once on creation. Reload events rerun the same load. Link events become
 * OpenBrowserAction items sent through a channel, so each one reaches the collector of eventFlow
 * once.
 */
package com.hc360.myhealth.biometric.results

import app.navigation.actions2.OpenBrowserAction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.beldaza.BeldaZaResultEvent
import app.beldaza.OpenBrowser
import app.beldaza.BeldaZaResultViewState
import com.hc360.repository.HealthContentRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class BeldaZaResultViewModel @AssistedInject constructor(
    @Assisted("biometricResultId") private val biometricResultId: Int,
    @Assisted("screeningResultId") private val screeningResultId: Int,
    @Assisted private val isScored: Boolean,
    private val healthContentRepository: HealthContentRepository
) : ViewModel() {

    /**
     * Starts as loading with no error or detail, so the screen shows progress until the first load
     * finishes.
     */
    private val mutableViewState = MutableStateFlow(BeldaZaResultViewState(isLoading = true, error = null, beldaZaResultDetail = null))
    val viewState: StateFlow<BeldaZaResultViewState> = mutableViewState

    /**
     * The default rendezvous capacity means send suspends until eventFlow is collected, and
     * receiveAsFlow hands each event to a single collector.
     */
    private val eventChannel = Channel<OpenBrowserAction>()
    val eventFlow = eventChannel.receiveAsFlow()

    init {
        // The detail loads when the screen opens.
        loadOrReload()
    }

    fun loadOrReload() {
        viewModelScope.launch {
            // Both outcomes copy the state captured here. A reload does not set isLoading back to
            // true, and a failed reload keeps any earlier detail alongside the error.
            val old = mutableViewState.value

            // isScored selects the endpoint; unscored results go through toScreeningResult so both
            // branches fit beldaZaResultDetail.
            val detail = try {
                if (!isScored) {
                    healthContentRepository.getBiometricAdditionalResultDetail(
                        screeningResultId.toString(), biometricResultId.toString()
                    ).toScreeningResult()
                } else {
                    healthContentRepository.getBiometricScoredResultDetail(
                        screeningResultId.toString(), biometricResultId.toString()
                    )
                }
            } catch (e: CancellationException) {
                // Rethrows cancellation so the coroutine stops when viewModelScope is cleared,
                // instead of storing it as an error.
                throw e
            } catch (e: Exception) {
                mutableViewState.value = old.copy(isLoading = false, error = e)
                return@launch
            }

            mutableViewState.value = old.copy(
                isLoading = false,
                error = null,
                beldaZaResultDetail = detail
            )
        }
    }

    fun onUserInteract(event: BeldaZaResultEvent) {
        when (event) {
            is OpenBrowser -> {
                viewModelScope.launch {
                    eventChannel.send(OpenBrowserAction(event.link))
                }
            }
            BeldaZaResultEvent.ReloadInteract -> loadOrReload()
        }
    }
}
