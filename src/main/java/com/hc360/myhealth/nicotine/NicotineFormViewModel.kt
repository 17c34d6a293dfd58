/*
 * Drives a nicotine attestation form. It loads consent text, contact details and a confirmation
 * question from the repository into one state flow, checks user edits, and posts the attestation.
 * Screen events come in through onUserInteract, which reloads, submits, rechecks a screen or
 * changes the selected answer. Load failures reach the state's error through the exception
 * handler, while submit failures become error toasts. After a successful submit, a signal goes out
 * on a buffered channel that the screen reads through eventFlow.
 */
package com.hc360.myhealth.nicotine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.AppEventBus
import app.events.InputValidator
import app.events.ShowAppAlertDialogMessage
import app.events.ToastMessage
import events.errorCode
import events.errorMessageRes
import logging.Logger
import app.navigation.actions2.ChannelSignal
import app.navigation.actions2.ScheduleEvent
import app.nicotine.NicotineFormEvent
import app.nicotine.NicotineFormSimpleEvent
import app.nicotine.NicotineFormUpdate
import app.nicotine.NicotineFormViewState
import app.nicotine.ToggleQuestionEvent
import com.hc360.core.ToastMessageType
import com.hc360.myhealth.R
import com.hc360.repository.HealthContentRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class NicotineFormViewModel(
    private val healthContentRepository: HealthContentRepository,
    private val logger: Logger
) : ViewModel() {

    /**
     * Load failures end the spinner, are shown as the screen's error and are reported.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        _viewState.value = _viewState.value.copy(isLoading = false, error = throwable)
        logger.report(throwable)
    }

    /**
     * Buffered, so send does not suspend while the screen is not collecting; receiveAsFlow hands
     * each signal to only one collector.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow = _eventFlow.receiveAsFlow()

    /**
     * Starts with isLoading true because init begins a load at once; consentGiven also serves as
     * the flag for whether every checked field is valid.
     */
    private val _viewState: MutableStateFlow<NicotineFormViewState> = MutableStateFlow(
        NicotineFormViewState(
            isLoading = true,
            error = null,
            consentGiven = false,
            consentText = "",
            isNextPageEnabled = false,
            phoneNumber = "",
            phoneType = "",
            email = "",
            confirmationQuestion = null,
            confirmationAnswers = emptyList()
        )
    )

    val viewState: StateFlow<NicotineFormViewState> = _viewState

    init {

        // Uses the handler so that a failing repository call clears the spinner and sets error
        // instead of being lost.
        viewModelScope.launch(exceptionHandler) {
            loadOrReload()
        }

    }

    fun onUserInteract(userInteract: NicotineFormEvent) {
        when (userInteract) {
            NicotineFormSimpleEvent.primary -> {
                // Clears any earlier error before retrying, so the screen leaves its error state
                // while the reload runs.
                _viewState.value = _viewState.value.copy(isLoading = true, error = null)

                viewModelScope.launch(exceptionHandler) {
                    loadOrReload()
                }
            }
            NicotineFormSimpleEvent.secondary -> {
                _viewState.value = _viewState.value.copy(isLoading = true)
                // Launched without the handler because submitForm catches its own failures; only
                // cancellation escapes it.
                viewModelScope.launch {submitForm() }
            }
            is NicotineFormUpdate -> {
                updateScreen(userInteract.screen, userInteract.viewState)
            }
            is ToggleQuestionEvent -> {
                val id = userInteract.answerId

                // Keeps exactly one selection: with answers 1, 2 and 3 and answerId 2, only answer
                // 2 ends up selected. An unknown id clears every selection.
                val newQuestionList = _viewState.value.confirmationAnswers.map {
                    it.copy(isSelected = it.id == id)
                }

                _viewState.value = _viewState.value.copy(confirmationAnswers = newQuestionList)
                // Rechecks the nicotine screen so consentGiven reflects the new selection.
                updateScreen(NicotineFormScreen.ONBOARD_NICOTINE, _viewState.value)
            }

        }
    }

    private suspend fun loadOrReload() {

        // Any exception thrown here propagates to exceptionHandler; the state stays unchanged
        // apart from what the handler sets.
        val healthContentDetails = healthContentRepository.getNicotineAttestation()

        _viewState.value = _viewState.value.copy(
            isLoading = false,
            consentText = healthContentDetails.consentText ?: "",
            phoneNumber = healthContentDetails.contactPhone,
            phoneType = healthContentDetails.contactPhoneType,
            email = healthContentDetails.contactEmail,
            confirmationQuestion = healthContentDetails.confirmationQuestion,
            confirmationAnswers = healthContentDetails.confirmationAnswers?: emptyList()
        )

    }

    private suspend fun submitForm() {
        // Timeouts count as failures; any other cancellation propagates.
        val result = try {
            // If no answer is selected, first throws NoSuchElementException, which the Throwable
            // branch below turns into a failure toast.
            Result.success(
                healthContentRepository.postNicotineAttestation(
                    phone = _viewState.value.phoneNumber ?: "",
                    phoneType = _viewState.value.phoneType ?: "",
                    email = _viewState.value.email ?: "",
                    selectionId = _viewState.value.confirmationAnswers.first{it.isSelected}.id
                )
            )
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException is a CancellationException, so it must be caught first
            // or the timeout would cancel the coroutine instead of showing an error.
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        // Stops the spinner on failure, but no ChannelSignal is sent, so the screen stays open.
        result.onFailure { error ->
            _viewState.value = _viewState.value.copy(isLoading = false)
            logger.report(error)
            AppEventBus.viewEvents.emit(
                ToastMessage(
                    messageRes = error.errorMessageRes(),
                    errorCode = error.errorCode(),
                    type = ToastMessageType.Error,
                )
            )
        }.onSuccess {
            val responseMessage = it

            _viewState.value = _viewState.value.copy(isLoading = false)


            // A null or empty reply means plain success: to-do and status listeners are told to
            // refresh and a confirmation toast is shown.
            if (responseMessage.isNullOrEmpty()) {
                AppEventBus.todoUpdated.emit(Unit)
                AppEventBus.beldaZaStatusUpdated.emit(Unit)
                AppEventBus.viewEvents.emit(
                    ToastMessage(
                        messageRes = R.string.data_saved,
                        type = ToastMessageType.Confirmation,
                    ),
                )
            } else {
                // A non-empty reply is shown as-is in a dialog instead of the success toast.
                AppEventBus.viewEvents.emit(ShowAppAlertDialogMessage(responseMessage, onClickPrimary = {}))
            }

            // Sent after either kind of success reply, telling the screen the form is finished.
            _eventFlow.send(ChannelSignal)
        }


    }

    /**
     * Each entry in screen.fields means invalid when true or null. Entries written on earlier
     * calls stay, and the result replaces the whole state with the given viewState.
     */
    fun updateScreen(screen: NicotineFormScreen, viewState: NicotineFormViewState) {

        when (screen) {
            NicotineFormScreen.CONTACT_INFO -> {

                // A null phone number leaves null here, which later counts as invalid; a number
                // that fails the US pattern stores true.
                screen.fields[ContactInfoFields.PHONE_NUMBER.ordinal] =
                    viewState.phoneNumber?.let { !InputValidator.usPhoneNumberRegex.matches(it) }
                screen.fields[ContactInfoFields.EMAIL.ordinal] =
                    viewState.email?.let { !InputValidator.emailRegex.matches(it) }
                screen.fields[ContactInfoFields.CHECKBOX_AUTHORIZATION.ordinal] = !viewState.consentGiven

                // For example, a valid phone and email with consent unchecked stores true for the
                // checkbox, so consentGiven ends up false.
                _viewState.value = if (screen.fields.any { it == null || it == true }) {
                    viewState.copy(consentGiven = false)
                } else {
                    viewState.copy(consentGiven = true)
                }

            }
            NicotineFormScreen.ONBOARD_NICOTINE -> {
                // Invalid until at least one confirmation answer is selected.
                screen.fields[OnboardNicotineFields.NICOTINE_USE.ordinal] =
                    !(viewState.confirmationAnswers.any{ it.isSelected })

                _viewState.value = if (screen.fields.any { it == null || it == true }) {
                    viewState.copy(consentGiven = false)
                } else {
                    viewState.copy(consentGiven = true)
                }
            }
        }
    }

    /** The events the screen collects (toasts, Done). */
    val viewEvents get() = eventFlow

    /** Hands a screen event to onUserInteract. */
    fun dispatch(userInteract: NicotineFormEvent) = onUserInteract(userInteract)
}
