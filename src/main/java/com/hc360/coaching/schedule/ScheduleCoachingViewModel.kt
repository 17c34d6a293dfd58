/*
 * Runs a coaching-appointment scheduling form. It loads the profile phone number and the available
 * dates, then narrows them to months, days within the chosen month, and hour slots for the chosen
 * day, and finally submits the chosen hour and phone as an appointment. All form state lives in
 * one immutable view state held in a MutableStateFlow and replaced by copy on every change.
 * Failures in the initial load go through the exception handler to showError. Failures in slot
 * fetching and submission become error toasts on AppEventBus, and a successful submit sends a
 * one-shot ChannelSignal on the events flow.
 */
package com.hc360.coaching.schedule

import app.account.CoachingAppointmentRequestBody
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hc360.core.DateUtils
import com.hc360.core.ToastMessageType
import com.hc360.repository.HealthContentRepository
import com.hc360.repository.ProfileRepository
import app.events.AppEventBus
import app.events.InputValidator
import app.events.ToastMessage
import app.merged.h
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.Logger
import app.navigation.actions2.ChannelSignal
import app.navigation.actions2.ScheduleEvent
import reporting.ErrorReporter
import scheduling.ReloadSchedule
import scheduling.ScheduleCoachingExceptionHandler
import coaching.schedule.ScheduleCoachingViewState
import coaching.schedule.ScheduleUpdate
import scheduling.SubmitSchedule
import coaching.schedule.UpdateDay
import coaching.schedule.UpdateHour
import coaching.schedule.UpdateMonth
import coaching.schedule.UpdatePhone

/**
 * Callers pass every user action to onUserInteraction and observe viewState and events.
 * Construction starts the first load immediately.
 */
class ScheduleCoachingViewModel(private val repository: HealthContentRepository, private val profileRepo: ProfileRepository, private val logger: Logger) : ViewModel() {

    /**
     * This handler is attached only to the launch in loadOrReload. The slot and submit coroutines
     * catch their own failures and never reach it.
     */
    private val exceptionHandler = ScheduleCoachingExceptionHandler(CoroutineExceptionHandler.Key, this)
    /**
     * Holds the slot fetch that is in flight. A newer day selection cancels it, so a late response
     * for an older day cannot overwrite the hours.
     */
    private var slotsJob: Job? = null
    /**
     * This buffered channel carries one-shot events. Through receiveAsFlow, each event reaches a
     * single collector and is not replayed to later collectors, unlike viewState.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    private val eventFlow = _eventFlow.receiveAsFlow()

    private val _viewState = MutableStateFlow(
        ScheduleCoachingViewState(
            isLoading = false,
            error = null,
            isDoneEnabled = false,
            isDoneLoading = false,
            availableDates = emptyList(),
            availableDays = emptyList(),
            availableHours = emptyList(),
            availableMonths = emptyList(),
            phoneNumber = null,
            selectedMonth = null,
            selectedDay = null,
            selectedHour = null
        )
    )
    val viewState: StateFlow<ScheduleCoachingViewState> = _viewState

    val events: Flow<ScheduleEvent>
        get() = eventFlow

    init {
        // initial loads
        loadOrReload()
    }

    /**
     * A null phone is matched as an empty string, so it fails the regex instead of throwing.
     * Example: a valid phone with month and day chosen but hour null returns false.
     */
    fun isFormValid(): Boolean {
        var state = _viewState.value
        val hasValidPhoneNumber = InputValidator.usPhoneNumberRegex.matches(state.phoneNumber ?: "")
        return hasValidPhoneNumber && state.selectedMonth != null && state.selectedHour != null && state.selectedDay != null
    }

    fun loadOrReload() {
        // Clearing error hides any previous error while the reload runs. isLoading is reset on
        // success below, or by showError on failure.
        _viewState.value = _viewState.value.copy(isLoading = true, error = null)
        viewModelScope.launch(exceptionHandler) {
            // The profile and the dates are fetched one after the other. If either throws, the
            // state update is skipped and the exception reaches exceptionHandler.
            val profile  = profileRepo.getProfile(false)
            val dates = repository.getCoachingAvailableDates()
            // Keeps the first date of each distinct monthKey. For example, three dates spanning
            // two months give two month entries. Existing selections are left as they were.
            _viewState.value = _viewState.value.copy(
                isLoading = false,
                availableDates = dates,
                availableMonths = dates.distinctBy { DateUtils.monthKey(it) },
                phoneNumber = profile.phoneNumber
            )
        }
    }

    fun onUserInteraction(userInteract: ScheduleUpdate) {
        when (userInteract) {
            ReloadSchedule -> {
                loadOrReload()
            }

            is UpdatePhone -> {
                _viewState.value = _viewState.value.copy(phoneNumber = userInteract.phoneNumber)
                // This is a second copy because isFormValid reads _viewState.value, which must
                // already hold the new phone.
                _viewState.value = _viewState.value.copy(isDoneEnabled = isFormValid())
            }

            is UpdateMonth -> {
                // Day and hour depend on the month, so both reset. The days are the dates sharing
                // the month's monthKey.
                _viewState.value = _viewState.value.copy(
                    availableDays = _viewState.value.availableDates.filter { DateUtils.monthKey(it) == DateUtils.monthKey(userInteract.month) }.distinctBy { DateUtils.dayKey(it) },
                    selectedMonth =  userInteract.month,
                    selectedDay = null, selectedHour = null)
                // Since the day and hour were just cleared, this always sets isDoneEnabled to
                // false.
                _viewState.value = _viewState.value.copy(isDoneEnabled = isFormValid())
            }

            is UpdateDay -> {
                val day = userInteract.day
                // Picking the already-selected day does nothing: there is no refetch, and the
                // selected hour is kept.
                if(day!=_viewState.value.selectedDay) {
                    // The day is marked selected before its slots arrive. On failure it reverts to
                    // null below.
                    _viewState.value = _viewState.value.copy(isDoneLoading = true, selectedDay = day)
                    // A cancelled earlier job rethrows CancellationException, so it applies no
                    // state.
                    slotsJob?.cancel()
                    slotsJob = viewModelScope.launch {
                        // Timeouts become failures; any other cancellation is rethrown
                        var result = try {
                            Result.success(repository.getCoachingAvailableSlotsDate(day))
                        } catch (e: TimeoutCancellationException) {
                            Result.failure(e)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                        result.onSuccess { hours ->
                            _viewState.value = _viewState.value.copy(isDoneLoading = false, availableHours = hours, selectedHour = null)
                            _viewState.value = _viewState.value.copy(isDoneEnabled = isFormValid())
                        }.onFailure { throwable ->
                            (logger as ErrorReporter).report(throwable)
                            val message = h.k(throwable)
                            val errorCode = h.j(throwable)
                            AppEventBus.viewEvents.emit(ToastMessage(messageRes = message, errorCode = errorCode, type = ToastMessageType.Error))
                            // Resetting selectedDay to null lets the user pick the same day again.
                            // Otherwise the equality check above would skip the refetch.
                            _viewState.value = _viewState.value.copy(isDoneLoading = false, selectedDay = null)
                        }
                    }
                }
            }

            is UpdateHour -> {
                _viewState.value = _viewState.value.copy(selectedHour = userInteract.hour)
                _viewState.value = _viewState.value.copy(isDoneEnabled = isFormValid())
            }

            SubmitSchedule -> {
                // On success isDoneLoading is left true. Only the failure branch resets it.
                _viewState.value = _viewState.value.copy(isDoneLoading = true)
                viewModelScope.launch {
                    // Timeouts become failures; any other cancellation is rethrown
                    var result = try {
                        // The request is built inside the try. A null hour or phone throws there,
                        // is caught as a failure, and is shown as an error toast.
                        var coachingScheduleAppointmentRequestBody = CoachingAppointmentRequestBody(
                            timestamp = DateUtils.formatTimestamp(_viewState.value.selectedHour!!),
                            phoneNumber = _viewState.value.phoneNumber!!
                        )
                        Result.success(repository.createScheduleCoachingAppointment(coachingScheduleAppointmentRequestBody))
                    } catch (e: TimeoutCancellationException) {
                        Result.failure(e)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    result.onSuccess {
                        // Tells other listeners that to-dos and coaching status changed, then
                        // shows the confirmation toast. After that it signals the screen through
                        // the events channel.
                        AppEventBus.todoUpdated.emit(Unit)
                        AppEventBus.coachingStatusUpdated.emit(Unit)
                        AppEventBus.viewEvents.emit(ToastMessage(messageRes = R.string.coaching_schedule_saved_toast, type = ToastMessageType.Confirmation))
                        _eventFlow.send(ChannelSignal)
                    }
                    result.onFailure { throwable ->
                        val message = h.k(throwable)
                        val errorCode = h.j(throwable)
                        AppEventBus.viewEvents.emit(ToastMessage(messageRes = message, errorCode = errorCode, type = ToastMessageType.Error))
                        // Re-enables the Done button's normal state so the user can submit again.
                        _viewState.value = _viewState.value.copy(isDoneLoading = false)
                        (logger as ErrorReporter).report(throwable)
                    }
                }
            }
        }
    }


    /** Shows [error] in place of the form (its retry reloads); called by [ScheduleCoachingExceptionHandler]. */
    internal fun showError(error: Throwable) {
        // Setting isLoading to false ends the loading started in loadOrReload. The set error then
        // replaces the form.
        _viewState.value = _viewState.value.copy(isLoading = false, error = error)
        logger.report(error)
    }
}
