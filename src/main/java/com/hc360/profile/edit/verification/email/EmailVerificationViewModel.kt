/*
 * Holds the email verification form's state and turns user input into validation results and a
 * submit. The constructor's status and email seed the first state and stay fixed as the baseline
 * that every edit is compared with. Each EmailUpdate revalidates both fields from scratch and
 * replaces the state. A SingletonDestination sets loading and starts submit, which clears loading
 * once it ends.
 */
package com.hc360.profile.edit.verification.email

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hc360.entities.EmailConfirmationStatus
import com.hc360.repository.ProfileRepository
import app.emailverification.BaseEmailArgs
import app.emailverification.EmailUpdate
import app.emailverification.EmailVerificationViewState
import app.emailverification.SingletonDestination
import app.navigation.actions2.ScheduleEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.Logger
import app.events.InputValidator

internal class EmailVerificationViewModel(
    private val emailConfirmationStatus: EmailConfirmationStatus?,
    private val email: String?,
    internal val repository: ProfileRepository,
    internal val logger: Logger
) : ViewModel() {

    /**
     * Each event sent here reaches only one collector of eventFlow, and a buffered channel keeps
     * events sent while nothing collects.
     */
    internal val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow: Flow<ScheduleEvent> = _eventFlow.receiveAsFlow()

    internal val _viewState = MutableStateFlow(
        EmailVerificationViewState(
            invalidFields = List(Fields.values().size) { null },
            emailConfirmationStatus = emailConfirmationStatus,
            email = email,
            emailConfirmation = email.takeIf { emailConfirmationStatus != EmailConfirmationStatus.NOT_CONFIRMED },
            isButtonEnabled = !email.takeIf { emailConfirmationStatus != EmailConfirmationStatus.NOT_CONFIRMED }
                .isNullOrEmpty() && emailConfirmationStatus != EmailConfirmationStatus.CONFIRMED,
            isLoading = false,
        )
    )
    val viewState: StateFlow<EmailVerificationViewState> = _viewState

    fun handleUserInteract(userInteract: BaseEmailArgs) {
        when (userInteract) {
            is EmailUpdate -> {
                // A true entry means the field failed its check, false means it passed, and null
                // means it was not checked.
                val validFields = MutableList<Boolean?>(Fields.values().size) { null }

                validFields[Fields.EMAIL.ordinal] = userInteract.email?.let {
                    !InputValidator.emailRegex.matches(it)
                }

                val emailConfirm = userInteract.emailConfirm ?: ""
                val isEmailConfirmEmpty: Boolean = emailConfirm.isEmpty()
                val isEmailMatch = userInteract.email?.lowercase() == userInteract.emailConfirm?.lowercase()
                validFields[Fields.EMAIL_CONFIRM.ordinal] = if (isEmailConfirmEmpty) {
                    null
                } else {
                    !InputValidator.emailRegex.matches(emailConfirm) || !isEmailMatch
                }

                val isButtonEnabled = if (validFields.isEmpty() || validFields.all { it == false }) {
                    emailConfirmationStatus == EmailConfirmationStatus.CONFIRMED && userInteract.email != email ||
                            emailConfirmationStatus != EmailConfirmationStatus.CONFIRMED
                } else {
                    false
                }

                // Any change from the original email, even one of case only, marks the status
                // NOT_CONFIRMED. Typing the original back restores the starting status.
                _viewState.value = _viewState.value.copy(
                    invalidFields = validFields,
                    isButtonEnabled = isButtonEnabled,
                    emailConfirmationStatus =
                        if (userInteract.email != email) EmailConfirmationStatus.NOT_CONFIRMED
                        else emailConfirmationStatus,
                    email = userInteract.email,
                    emailConfirmation = userInteract.emailConfirm
                )
            }

            is SingletonDestination -> {
                // Loading is set before the coroutine starts, so the button shows progress at
                // once.
                _viewState.value = _viewState.value.copy(isLoading = true)

                submit()
            }
        }
    }

    private fun submit() {
        // The coroutine runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        // An exception is only logged, and loading is reset whether submitEmail succeeds or fails.
        viewModelScope.launch {
            try {
                submitEmail()
            } catch (e: Exception) {
                logger.error(e)
            }
            _viewState.value = _viewState.value.copy(isLoading = false)
        }
    }
}
