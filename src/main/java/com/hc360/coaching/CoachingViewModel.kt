/*
 * Holds the coaching screen's state. It fetches the scheduled appointment from the repository into
 * a StateFlow and lets the user cancel it after confirming in a dialog. Loads start at
 * construction and again whenever AppEventBus.coachingStatusUpdated emits. Each loadOrReload call
 * launches its own fetch, so overlapping loads may finish in any order. Cancelling is a chain: the
 * Schedule event emits a confirmation dialog on the app event bus, its Yes button calls
 * cancelAppointment, and a successful delete posts a toast and reloads. Fetch errors land in the
 * state's error field through exceptionHandler, while cancel errors only produce an error toast.
 */
package com.hc360.coaching

import app.account.CoachingAppointment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coaching.CoachingViewState
import coaching.CoachingEvent
import com.hc360.core.ToastMessageType
import com.hc360.repository.HealthContentRepository
import app.events.AppEventBus
import app.events.ShowAppAlertDialog
import app.events.ToastMessage
import java.util.concurrent.CancellationException
import app.merged.h
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.Logger
import app.navigation.actions2.ScheduleEvent

class CoachingViewModel(
    private val repository: HealthContentRepository,
    private val logger: Logger,
) : ViewModel() {

    /**
     * Only the load coroutine uses this handler. It turns an uncaught fetch failure into a
     * reported error and clears both loading flags, so neither spinner stays on after a failed
     * fetch.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        logger.report(throwable)
        _viewState.value = _viewState.value.copy(
            isLoading = false,
            isLoadingCancelAppointment = false,
            error = throwable
        )
    }

    /**
     * Buffered channel behind eventFlow; because it is exposed with receiveAsFlow, each sent event
     * reaches just one collector.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)

    val eventFlow: Flow<ScheduleEvent> = _eventFlow.receiveAsFlow()

    /**
     * The initial state has nothing loading, no error, and an appointment with a null timestamp,
     * which init replaces at once by starting a load.
     */
    private val _viewState = MutableStateFlow(
        CoachingViewState(
            isLoading = false,
            error = null,
            isLoadingCancelAppointment = false,
            coachingAppointment = CoachingAppointment(
                timestamp = null
            )
        )
    )
    val viewState: StateFlow<CoachingViewState> = _viewState

    init {
        loadOrReload(isLoading = true)
        viewModelScope.launch {
            // collectLatest cancels the previous block when a new status update arrives, but
            // loadOrReload returns right after launching, so each update still starts its own
            // fetch.
            AppEventBus.coachingStatusUpdated.collectLatest {
                loadOrReload(isLoading = true)
            }
        }
    }

    /**
     * Called from the confirmation dialog's primary button. isLoadingCancelAppointment stays true
     * until the failure branch or the follow-up reload clears it.
     */
    private fun cancelAppointment() {
        _viewState.value = _viewState.value.copy(
            isLoadingCancelAppointment = true
        )
        viewModelScope.launch {
            // Cancellation is rethrown, while a timeout is treated as a failure
            val result = try {
                repository.deleteScheduleCoachingAppointment()
                Result.success(Unit)
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result
                .onSuccess {
                    AppEventBus.viewEvents.emit(
                        ToastMessage(
                            messageRes = R.string.appointment_cancelled,
                            type = ToastMessageType.Confirmation
                        )
                    )
                    // Passing false reloads without the full-screen loading state; the reload's
                    // final copy is what clears isLoadingCancelAppointment.
                    loadOrReload(isLoading = false)
                }
                .onFailure { throwable ->
                    _viewState.value = _viewState.value.copy(
                        isLoadingCancelAppointment = false
                    )
                    logger.report(throwable)
                    AppEventBus.viewEvents.emit(
                        ToastMessage(
                            messageRes = h.k(throwable),
                            descriptionRes = h.j(throwable),
                            type = ToastMessageType.Error
                        )
                    )
                }
        }
    }

    /**
     * Clears any earlier error before fetching. For example, after a failed fetch, Retry calls
     * this with true, so the screen goes from error to loading and then to the new appointment or
     * a new error.
     */
    fun loadOrReload(isLoading: Boolean) {
        _viewState.value = _viewState.value.copy(
            isLoading = isLoading,
            error = null
        )
        viewModelScope.launch(exceptionHandler) {
            // The snapshot is taken before the fetch, so any state change made while the fetch
            // runs is overwritten. If the fetch throws, exceptionHandler reports it, ends loading
            // and sets the error.
            val currentState = _viewState.value
            val appointment = repository.getScheduleCoachingAppointment()
            _viewState.value = currentState.copy(
                isLoading = false,
                isLoadingCancelAppointment = false,
                coachingAppointment = appointment
            )
        }
    }

    /**
     * Emits a Yes/No dialog: No does nothing and Yes starts the cancellation.
     */
    fun onUserInteract() {
        viewModelScope.launch {
            AppEventBus.viewEvents.emit(
                ShowAppAlertDialog(
                    titleRes = R.string.are_u_sure,
                    textButtonSecondaryRes = R.string.no,
                    onClickSecondary = {},
                    textButtonPrimaryRes = R.string.yes,
                    onClickPrimary = { cancelAppointment() }
                )
            )
        }
    }

    /**
     * The hub's interactions: a retry loads the appointment again with the loading state shown;
     * the appointment's button asks to confirm its cancellation; booking is navigation, handled
     * by the screen.
     */
    fun onUserInteract(event: CoachingEvent) {
        when (event) {
            CoachingEvent.Retry -> loadOrReload(isLoading = true)
            CoachingEvent.Schedule -> onUserInteract()
            CoachingEvent.AccountDetails -> Unit
        }
    }
}
