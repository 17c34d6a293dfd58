/*
 * Runs a four-page appointment booking flow. It loads the user's profile and the bookable
 * locations, then narrows the choice step by step: phone number, then state, city and location,
 * then month, day and hour, and finally submits the appointment. All screen data sits in one
 * immutable view state held in a StateFlow. Every user action goes through handleEvent, which
 * copies that state with the new selection, clears the choices that depend on it, and recomputes
 * pageComplete for the page being edited. Network results are written back into the state, and
 * failures are logged and shown as error toasts on AppEventBus; a successful booking sends a
 * single Scheduled signal on a buffered channel.
 */
package com.hc360.myhealth.biometric.schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hc360.core.CalendarUtils
import events.errorCode
import events.errorMessageRes
import com.hc360.core.DateUtils
import com.hc360.core.ToastMessageType
import com.hc360.repository.HealthContentRepository
import com.hc360.repository.ProfileRepository
import app.events.AppEventBus
import app.events.InputValidator
import app.events.ToastMessage
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger
import app.account.CreateBeldaZaAppointment
import app.schedule.state.PageChanged
import app.schedule.state.ScheduleBeldaZaViewState
import app.schedule.state.SimpleAction
import app.schedule.state.UpdateCity
import app.schedule.state.UpdateDay
import app.schedule.state.UpdateHour
import app.schedule.state.UpdateLocation
import app.schedule.state.UpdateMonth
import app.schedule.state.UpdatePhone
import app.schedule.state.UpdateState
import app.schedule.state.ScheduleEvent as UserInteract
import app.navigation.actions2.ScheduleEvent
import app.navigation.actions2.ChannelSignal as Scheduled
import kotlin.coroutines.cancellation.CancellationException

class ScheduleBeldaZaViewModel(
    private val beldaZaRepo: HealthContentRepository,
    private val profileRepo: ProfileRepository,
    private val logger: Logger,
) : ViewModel() {

    /**
     * Only the initial load and Reload launch with this handler. If either throws, it logs the
     * error, turns off isLoading and stores the throwable in the state. The other coroutines catch
     * their own failures and never reach it.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        logger.report(throwable)
        _viewState.value = _viewState.value.copy(isLoading = false, error = throwable)
    }

    /**
     * Unlike the StateFlow, this channel does not replay anything. receiveAsFlow hands each value
     * to one collector once, so Scheduled is consumed a single time. With BUFFERED, send only
     * suspends when the buffer is full.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow: Flow<ScheduleEvent> = _eventFlow.receiveAsFlow()

    /**
     * The state starts with isLoading true, so the view shows loading until the first fetch
     * finishes. headerRes and buttonRes start with the same values PageChanged picks for PAGE_1.
     */
    private val _viewState = MutableStateFlow(
        ScheduleBeldaZaViewState(
            isLoading = true,
            error = null,
            pageComplete = false,
            isProcessing = false,
            availableLocations = emptyList(),
            availableDates = emptyList(),
            availableMonths = emptyList(),
            availableDays = emptyList(),
            availableSlots = emptyList(),
            selectedState = null,
            selectedCity = null,
            selectedLocation = null,
            profile = null,
            phoneNumber = null,
            selectedMonth = null,
            selectedDay = null,
            selectedHour = null,
            headerRes = R.string.screening_schedule_biometric_screening_appointment,
            buttonRes = com.hc360.common.R.drawable.ic_continue_arrow,
        )
    )
    val viewState: StateFlow<ScheduleBeldaZaViewState> = _viewState

    init {
        viewModelScope.launch {
            // collectLatest cancels a profile fetch that is still running when userEdited emits
            // again, then starts a new one for the latest emission.
            AppEventBus.userEdited.collectLatest {
                // Cancellation is rethrown; timeouts are treated as failures.
                val result = try {
                    Result.success(profileRepo.getUserDetails(forceUpdate = false))
                } catch (e: TimeoutCancellationException) {
                    Result.failure(e)
                } catch (e: CancellationException) {
                    // Rethrowing lets cancellation from collectLatest or from viewModelScope
                    // clearing stop the coroutine quietly, with no error toast.
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                // Only profile and phoneNumber are replaced here; location and date selections are
                // kept.
                result.onSuccess { userProfile ->
                        _viewState.value = _viewState.value.copy(
                            profile = userProfile,
                            phoneNumber = userProfile.phoneNumber,
                        )
                    }.onFailure { throwable ->
                        logger.report(throwable)
                        AppEventBus.viewEvents.emit(
                            ToastMessage(
                                messageRes = throwable.toastMessageRes(),
                                messageArg = throwable.toastMessageArg(),
                                type = ToastMessageType.Error
                            )
                        )
                    }
            }
        }
        viewModelScope.launch(exceptionHandler) {
            // The phone number for the state comes from this first fetch.
            val userDetails = profileRepo.getUserDetails(forceUpdate = false)

            // The repository calls run while the copy arguments are evaluated. If any of them
            // throws, nothing is written and the exception handler records the error instead.
            _viewState.value = _viewState.value.copy(
                isLoading = false,
                availableLocations = beldaZaRepo.getBeldaZaAvailableLocations(),
                profile = profileRepo.getUserDetails(forceUpdate = false),
                phoneNumber = userDetails.phoneNumber,
            )
            // This needs a second write because isPageComplete reads _viewState.value. Computed
            // inside the copy above, it would still see the old phone number.
            _viewState.value =
                _viewState.value.copy(pageComplete = isPageComplete(PagePosition.PAGE_1))
        }
    }

    /**
     * Reads the current state only and changes nothing. handleEvent calls it after each state
     * write, and PageChanged calls it with the page being shown.
     */
    fun isPageComplete(pagePosition: PagePosition): Boolean {
        with(_viewState.value) {
            return when (pagePosition) {
                // A null phone number is treated as an empty string, so the regex decides the
                // result without a null check.
                PagePosition.PAGE_1 -> phoneNumber.orEmpty()
                    .matches(InputValidator.usPhoneNumberRegex)

                PagePosition.PAGE_2 -> {
                    // The page also needs at least one available date, so a location whose fetch
                    // returned an empty list keeps the page incomplete.
                    selectedState != null && selectedCity != null && selectedLocation != null && availableDates.isNotEmpty()
                }

                PagePosition.PAGE_3 -> {
                    // Only checks that month, day and hour are set; it does not check them against
                    // each other or against availableSlots.
                    selectedMonth != null && selectedHour != null && selectedDay != null
                }

                // The confirmation page has no inputs, so it always counts as complete.
                PagePosition.PAGE_4 -> true
            }
        }
    }

    @Suppress("NAME_SHADOWING")
    fun handleEvent(userInteract: UserInteract) {
        // Each selection branch clears the selections that depend on it, so a day or hour picked
        // for one location cannot carry over to another.
        when (userInteract) {
            SimpleAction.Reload -> {
                // isLoading and error change before the launch, so the view leaves its error state
                // right away, not only after the fetch.
                _viewState.value = _viewState.value.copy(isLoading = true, error = null)
                viewModelScope.launch(exceptionHandler) {
                    val userDetails = profileRepo.getUserDetails(forceUpdate = false)

                    _viewState.value = _viewState.value.copy(
                        isLoading = false,
                        availableLocations = beldaZaRepo.getBeldaZaAvailableLocations(),
                        profile = profileRepo.getUserDetails(forceUpdate = false),
                        phoneNumber = userDetails.phoneNumber,
                    )
                    _viewState.value =
                        _viewState.value.copy(pageComplete = isPageComplete(PagePosition.PAGE_1))
                }
            }

            is UpdatePhone -> {
                _viewState.value = _viewState.value.copy(phoneNumber = userInteract.phoneNumber)
                _viewState.value =
                    _viewState.value.copy(pageComplete = isPageComplete(PagePosition.PAGE_1))
            }

            is UpdateState -> {
                // Example: with state A, city X, location L and a day chosen, picking state B
                // clears city through hour. PAGE_2 then stays incomplete until a new city and
                // location are chosen.
                _viewState.value = _viewState.value.copy(
                    selectedState = userInteract.state,
                    selectedCity = null,
                    selectedLocation = null,
                    selectedMonth = null,
                    selectedDay = null,
                    selectedHour = null,
                )
                _viewState.value =
                    _viewState.value.copy(pageComplete = isPageComplete(PagePosition.PAGE_2))
            }

            is UpdateCity -> {
                _viewState.value = _viewState.value.copy(
                    selectedCity = userInteract.city,
                    selectedLocation = null,
                    selectedMonth = null,
                    selectedDay = null,
                    selectedHour = null,
                )
                _viewState.value =
                    _viewState.value.copy(pageComplete = isPageComplete(PagePosition.PAGE_2))
            }

            is UpdateLocation -> {
                val location = userInteract.location
                // Picking the location that is already selected does nothing: no reset and no
                // second dates fetch. Equality comes from the location type's equals.
                if (location != _viewState.value.selectedLocation) {
                    _viewState.value = _viewState.value.copy(
                        selectedLocation = location,
                        isProcessing = true,
                        selectedMonth = null,
                        selectedDay = null,
                        selectedHour = null,
                    )
                    // This launch has no exceptionHandler; the try/catch below turns failures into
                    // a Result instead.
                    viewModelScope.launch {
                        // Cancellation is rethrown; timeouts are treated as failures.
                        val result = try {
                            Result.success(
                                beldaZaRepo.getBeldaZaAvailableDatesLocation(
                                    location
                                )
                            )
                        } catch (e: TimeoutCancellationException) {
                            Result.failure(e)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                        result.onSuccess { dates ->
                            _viewState.value = _viewState.value.copy(
                                isProcessing = false,
                                availableDates = dates,
                                availableMonths = dates.groupBy {
                                    // groupBy keeps keys in first-seen order, and first() takes
                                    // one date per month. Example: for d1 and d2 sharing a
                                    // CalendarUtils.month key and d3 with another, [d1, d2, d3]
                                    // gives availableMonths [d1, d3].
                                    CalendarUtils.month(
                                        it
                                    )
                                }.map { dates -> dates.value.first() },
                            )
                            // Recomputed after the dates arrive, since PAGE_2 depends on
                            // availableDates not being empty.
                            _viewState.value =
                                _viewState.value.copy(pageComplete = isPageComplete(PagePosition.PAGE_2))
                        }.onFailure { throwable ->
                            logger.report(throwable)
                            AppEventBus.viewEvents.emit(
                                ToastMessage(
                                    messageRes = throwable.toastMessageRes(),
                                    messageArg = throwable.toastMessageArg(),
                                    type = ToastMessageType.Error
                                )
                            )
                            // The new location stays selected after a failure; only the processing
                            // flag is turned off.
                            _viewState.value = _viewState.value.copy(isProcessing = false)
                        }
                    }
                }
            }

            is UpdateDay -> {
                val day = userInteract.day
                // Picking the day that is already selected does not fetch the slots again.
                if (day != _viewState.value.selectedDay) {
                    _viewState.value = _viewState.value.copy(
                        isProcessing = true,
                        selectedDay = day,
                        selectedHour = null,
                        availableSlots = emptyList(),
                    )
                    // The hour was just cleared, so PAGE_3 turns incomplete right away, before the
                    // slots even load.
                    _viewState.value =
                        _viewState.value.copy(pageComplete = isPageComplete(PagePosition.PAGE_3))
                    viewModelScope.launch {
                        // Cancellation is rethrown; timeouts are treated as failures.
                        val result = try {
                            // selectedLocation is read when this call runs, not when the day was
                            // picked.
                            Result.success(
                                beldaZaRepo.getBeldaZaAvailableSlotsDateLocation(
                                    _viewState.value.selectedLocation!!,
                                    day
                                )
                            )
                        } catch (e: TimeoutCancellationException) {
                            Result.failure(e)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                        result.onSuccess { slots ->
                            _viewState.value = _viewState.value.copy(
                                isProcessing = false,
                                availableSlots = slots,
                                selectedHour = null,
                            )
                            _viewState.value =
                                _viewState.value.copy(pageComplete = isPageComplete(PagePosition.PAGE_3))
                        }.onFailure { throwable ->
                            logger.report(throwable)
                            AppEventBus.viewEvents.emit(
                                ToastMessage(
                                    messageRes = throwable.toastMessageRes(),
                                    messageArg = throwable.toastMessageArg(),
                                    type = ToastMessageType.Error
                                )
                            )
                            // Clearing selectedDay after a failure means picking the same day
                            // again passes the check above and retries the fetch.
                            _viewState.value = _viewState.value.copy(isProcessing = false, selectedDay = null)
                        }
                    }
                }
            }

            is UpdateHour -> {
                // The hour is stored as given and not checked against availableSlots.
                _viewState.value = _viewState.value.copy(selectedHour = userInteract.hour)
                _viewState.value =
                    _viewState.value.copy(pageComplete = isPageComplete(PagePosition.PAGE_3))
            }

            is UpdateMonth -> {
                // availableDays is filtered out of the dates already loaded, with no network call.
                // Example: with availableDates [d1, d2, d3] where only d3 has the new month's key,
                // availableDays becomes [d3]. Day and hour are cleared because they may belong to
                // the previous month.
                _viewState.value = _viewState.value.copy(
                    selectedDay = null,
                    selectedHour = null,
                    selectedMonth = userInteract.month,
                    availableDays = _viewState.value.availableDates.filter { date ->
                        CalendarUtils.month(date) == CalendarUtils.month(
                            userInteract.month
                        )
                    }
                )
                _viewState.value =
                    _viewState.value.copy(pageComplete = isPageComplete(PagePosition.PAGE_3))
            }

            SimpleAction.Schedule -> {
                // isProcessing is set before the launch so the view can block a second submit
                // while this request is running.
                _viewState.value = _viewState.value.copy(isProcessing = true)
                viewModelScope.launch {
                    // Cancellation is rethrown; timeouts are treated as failures.
                    val result = try {
                        // Formatting the hour and building the request both happen inside the try.
                        // Any exception from them, including a missing selection, goes to
                        // onFailure instead of escaping the coroutine.
                        val hour = DateUtils.formatTimestamp(_viewState.value.selectedHour!!)
                        Result.success(
                            beldaZaRepo.createScheduleBeldaZaAppointment(
                                CreateBeldaZaAppointment(
                                    _viewState.value.selectedLocation!!.id,
                                    hour,
                                    _viewState.value.phoneNumber!!,
                                )
                            )
                        )
                    } catch (e: TimeoutCancellationException) {
                        Result.failure(e)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    result.onSuccess {
                        AppEventBus.todoUpdated.emit(Unit)
                        AppEventBus.beldaZaStatusUpdated.emit(Unit)
                        AppEventBus.viewEvents.emit(
                            ToastMessage(
                                messageRes = R.string.screening_schedule_biometric_appointment_is_scheduled_successfully_title,
                                type = ToastMessageType.Confirmation
                            )
                        )
                        // Sent once per successful booking. If the buffer is full and nothing is
                        // collecting, this suspends.
                        _eventFlow.send(Scheduled)
                    }.onFailure { throwable ->
                        AppEventBus.viewEvents.emit(
                            ToastMessage(
                                messageRes = throwable.toastMessageRes(),
                                messageArg = throwable.toastMessageArg(),
                                type = ToastMessageType.Error
                            )
                        )
                        // Turning off isProcessing after a failure lets the user submit again with
                        // the same selections.
                        _viewState.value = _viewState.value.copy(isProcessing = false)
                        logger.report(throwable)
                    }
                }
            }

            is PageChanged -> {
                // The page being entered sets pageComplete, the header and the button icon.
                // Neither when has an else branch, so adding a PagePosition needs new arms here
                // and in isPageComplete. PAGE_2 uses the same header as PAGE_1.
                _viewState.value = _viewState.value.copy(
                    pageComplete = isPageComplete(userInteract.pagePosition),
                    headerRes = when (userInteract.pagePosition) {
                        PagePosition.PAGE_1 -> R.string.screening_schedule_biometric_screening_appointment
                        PagePosition.PAGE_4 -> R.string.screening_biometric_screening_before_confirmation_title
                        PagePosition.PAGE_3 -> R.string.screening_schedule_biometric_screening_select_date_and_time
                        PagePosition.PAGE_2 -> R.string.screening_schedule_biometric_screening_appointment
                    },
                    buttonRes = when (userInteract.pagePosition) {
                        PagePosition.PAGE_1, PagePosition.PAGE_2, PagePosition.PAGE_3 -> com.hc360.common.R.drawable.ic_continue_arrow
                        PagePosition.PAGE_4 -> com.hc360.common.R.drawable.ic_calendar
                    }
                )
            }
        }
    }

    /** The events the screen collects: toasts go through AppEventBus, Scheduled closes the screen. */
    val viewEvents: Flow<ScheduleEvent> get() = eventFlow

    /**
     * Passes straight to handleEvent, so both names take the same events.
     */
    fun onEvent(userInteract: UserInteract) = handleEvent(userInteract)
}

/** The profile as cached unless forceUpdate asks for a fresh one. */
internal suspend fun ProfileRepository.getUserDetails(forceUpdate: Boolean) = getUserDetails(forceReload = forceUpdate)

/**
 * Error toasts get their message resource from errorMessageRes on the throwable.
 */
internal fun Throwable.toastMessageRes(): Int = errorMessageRes()

/**
 * Error toasts get their message argument from errorCode on the throwable.
 */
internal fun Throwable.toastMessageArg(): Any? = errorCode()
