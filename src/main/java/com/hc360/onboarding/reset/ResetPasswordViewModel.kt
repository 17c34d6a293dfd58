/*
 * Holds the reset-password screen state and runs its two network steps through AuthRepository.
 * handleDeepLink stores and checks the token, and onUserInteract either revalidates the typed
 * passwords or submits them with that stored token, so the deep link is expected before
 * SubmitClicked. Both requests set isUpdateButtonEnabled true while running and false when done.
 * Errors are sent to the logger and shown as error toasts on AppEventBus. ChannelSignal goes out
 * on eventFlow after a failed token check or a successful change.
 */
package com.hc360.onboarding.reset

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hc360.core.ToastMessageType
import com.hc360.onboarding.R
import com.hc360.repository.AuthRepository
import app.events.AppEventBus
import app.events.InputValidator
import app.events.ToastMessage
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.Logger
import app.account.Password
import app.account.ResetToken
import auth.resetpassword.PasswordUpdated
import auth.resetpassword.ResetPasswordInteraction
import auth.resetpassword.ResetPasswordViewState
import auth.resetpassword.SubmitClicked
import app.navigation.actions2.ChannelSignal

// Like runCatching, but lets coroutine cancellation through; timeouts still count as failures.
private inline fun <T> suspendRunCatching(block: () -> T): Result<T> =
    try {
        // The TimeoutCancellationException clause must come before the CancellationException one
        // because it is a subclass; in the other order timeouts would be rethrown. Being inline,
        // block may call suspend functions of the calling coroutine.
        Result.success(block())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

class ResetPasswordViewModel(
    private val repository: AuthRepository,
    private val logger: Logger
) : ViewModel() {
    /**
     * receiveAsFlow hands each signal to one collector once; signals sent while nothing collects
     * wait in the buffer.
     */
    private val _eventFlow = Channel<ChannelSignal>(Channel.BUFFERED)
    val eventFlow = _eventFlow.receiveAsFlow()

    /**
     * invalidFields has one slot per Fields entry: null means not yet edited, true invalid, false
     * valid. resetToken stays empty until handleDeepLink runs.
     */
    private val _viewState = MutableStateFlow(
        ResetPasswordViewState(
            resetToken = "",
            invalidFields = List<Boolean?>(Fields.values().size) { null },
            password = Password(null, null, null),
            isLoading = false,
            isUpdateButtonEnabled = false
        )
    )
    val viewState: StateFlow<ResetPasswordViewState> = _viewState

    fun handleDeepLink(token: String) {
        // The flag stays true only while the check runs; both outcomes below set it back to false.
        _viewState.value = _viewState.value.copy(resetToken = token, isUpdateButtonEnabled = true)
        viewModelScope.launch {
            val resetToken = ResetToken(token)
            suspendRunCatching {
                repository.checkResetToken(resetToken)
            }.onSuccess {
                _viewState.value = _viewState.value.copy(isUpdateButtonEnabled = false)
            }.onFailure { e ->
                _viewState.value = _viewState.value.copy(isUpdateButtonEnabled = false)
                logger.report(e)
                AppEventBus.viewEvents.emit(
                    ToastMessage(
                        messageRes = e.getErrorCode(),
                        messageArg = e.getErrorArg(),
                        type = ToastMessageType.Error
                    )
                )
                // Sent only when the check fails; a valid token sends nothing.
                _eventFlow.send(ChannelSignal)
            }
        }
    }

    fun onUserInteract(userInteract: ResetPasswordInteraction) {
        when (userInteract) {
            is PasswordUpdated -> {
                val password = userInteract.password
                val passwordsMatch = password.confirmNew == password.new
                val isPasswordValid = InputValidator.passwordRegex.matches(password.new ?: "")
                // Each slot is null while its field is null, true when it is empty or fails its
                // check, else false. Example: new = "abc" failing passwordRegex with confirmNew
                // null gives NEW_PASSWORD true and CONFIRM_PASSWORD null.
                MutableList<Boolean?>(Fields.values().size) { null }
                    .also {
                        it[Fields.NEW_PASSWORD.ordinal] =
                            password.new?.let { value -> value.isEmpty() || !isPasswordValid }
                        it[Fields.CONFIRM_PASSWORD.ordinal] =
                            password.confirmNew?.let { value -> value.isEmpty() || !passwordsMatch }
                    }
                    .also {
                        // isLoading is true only when every slot is false, so an untouched field
                        // keeps it false just as an invalid one does.
                        _viewState.value = _viewState.value.copy(
                            invalidFields = it,
                            password = password,
                            isLoading = it.all { invalid -> invalid == false }
                        )
                    }
            }
            SubmitClicked -> {
                _viewState.value = _viewState.value.copy(isUpdateButtonEnabled = true)
                viewModelScope.launch {
                    val resetToken = _viewState.value.resetToken
                    val password = _viewState.value.password.new
                    val passwordConfirm = _viewState.value.password.confirmNew
                    // Only the success branch sends ChannelSignal; a failed change logs, shows the
                    // error toast and leaves the entered passwords in place.
                    suspendRunCatching {
                        // The values are read from the latest state inside the coroutine; a null
                        // password or confirmation makes !! throw inside the block, which lands in
                        // onFailure.
                        repository.changePassword(password!!, passwordConfirm!!, resetToken)
                    }.fold(
                        onSuccess = {
                            _viewState.value =
                                _viewState.value.copy(isUpdateButtonEnabled = false)
                            AppEventBus.viewEvents.emit(
                                ToastMessage(
                                    messageRes = R.string.password_changed_successful,
                                    type = ToastMessageType.Confirmation
                                )
                            )
                            _eventFlow.send(ChannelSignal)
                        },
                        onFailure = { e ->
                            _viewState.value =
                                _viewState.value.copy(isUpdateButtonEnabled = false)
                            logger.report(e)
                            AppEventBus.viewEvents.emit(
                                ToastMessage(
                                    messageRes = e.getErrorCode(),
                                    messageArg = e.getErrorArg(),
                                    type = ToastMessageType.Error
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}
