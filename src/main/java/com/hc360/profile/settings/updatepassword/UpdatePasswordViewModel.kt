/*
 * Holds the state of a change-password form and submits it through the profile repository. Each
 * UpdatePasswordChanged edit recomputes per-field error flags and overall validity into viewState.
 * SubmitClicked marks the form as submitting and sends the stored password in a viewModelScope
 * coroutine. It then clears the flag and posts a confirmation or error toast on AppEventBus. Only
 * a successful update also pushes ChannelSignal into eventFlow.
 */
package com.hc360.profile.settings.updatepassword

import app.account.Password
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hc360.core.ToastMessageType
import com.hc360.profile.R
import com.hc360.repository.ProfileRepository
import app.events.AppEventBus
import app.events.InputValidator
import app.events.ToastMessage
import java.util.concurrent.CancellationException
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
import passwordform.SubmitClicked
import passwordform.UpdatePasswordChanged
import passwordform.UpdatePasswordInteract
import passwordform.UpdatePasswordState
import reporting.ErrorReporter
import events.errorCode
import events.errorMessageRes as errorResId

class UpdatePasswordViewModel(
    private val repository: ProfileRepository,
    private val logger: Logger
) : ViewModel() {

    /**
     * Buffered, so a signal sent while nothing collects is held until the screen collects it;
     * receiveAsFlow hands each event to one collector only.
     */
    private val eventChannel = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow: Flow<ScheduleEvent> = eventChannel.receiveAsFlow()

    /**
     * Starts with every field flag null (untouched) and isValid false, so the form is not valid
     * before edits arrive.
     */
    private val viewStateFlow = MutableStateFlow(
        UpdatePasswordState(
            fields = List(Fields.values().size) { null },
            password = Password(null, null, null),
            isSubmitting = false,
            isValid = false
        )
    )
    val viewState: StateFlow<UpdatePasswordState> = viewStateFlow

    fun handleUserInteract(userInteract: UpdatePasswordInteract) {
        when (userInteract) {
            is UpdatePasswordChanged -> {
                val password = userInteract.password
                val isNewConfirmEqual = password.confirmNew == password.new
                val isNewValid = InputValidator.passwordRegex.matches(password.new.orEmpty())
                // Each flag is null while its field is null, true when it is empty or fails its
                // check, and false otherwise. Example: current "a", new matching passwordRegex,
                // confirm differing from new gives [false, false, true].
                val fields = MutableList<Boolean?>(Fields.values().size) { null }.apply {
                    this[Fields.CURRENT_PASSWORD.ordinal] = password.current?.isEmpty()
                    this[Fields.NEW_PASSWORD.ordinal] = password.new?.let { it.isEmpty() || !isNewValid }
                    this[Fields.CONFIRM_PASSWORD.ordinal] = password.confirmNew?.let { it.isEmpty() || !isNewConfirmEqual }
                }
                // isValid needs all three flags false, so any untouched (null) field keeps the
                // form invalid.
                viewStateFlow.value = viewStateFlow.value.copy(
                    fields = fields,
                    password = password,
                    isValid = fields.all { it == false }
                )
            }

            SubmitClicked -> {
                // Set before launching so the busy state shows at once; both result branches reset
                // it.
                viewStateFlow.value = viewStateFlow.value.copy(
                    isSubmitting = true
                )
                viewModelScope.launch {
                    val password = viewStateFlow.value.password
                    // Timeouts count as failures; any other cancellation is propagated.
                    val result = try {
                        repository.updatePassword(password)
                        Result.success(Unit)
                    } catch (e: TimeoutCancellationException) {
                        Result.failure(e)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    result.onSuccess {
                        viewStateFlow.value = viewStateFlow.value.copy(
                            isSubmitting = false,
                        )
                        // The confirmation toast is emitted before ChannelSignal is sent.
                        AppEventBus.viewEvents.emit(
                            ToastMessage(
                                messageRes = R.string.str_updatePassword_toast_passwordChanged,
                                type = ToastMessageType.Confirmation
                            )
                        )
                        eventChannel.send(ChannelSignal)
                    }.onFailure {
                        // Failure sends no ChannelSignal; the throwable is reported, and its
                        // derived resource id and error code fill the error toast.
                        viewStateFlow.value = viewStateFlow.value.copy(
                            isSubmitting = false,
                        )
                        (logger as ErrorReporter).report(it)
                        AppEventBus.viewEvents.emit(
                            ToastMessage(
                                messageRes = it.errorResId(),
                                errorCode = it.errorCode(),
                                type = ToastMessageType.Error
                            )
                        )
                    }
                }
            }

        }
    }

}
