/*
 * Runs the logic behind a phone verification screen: input updates are checked and stored in one
 * shared view state, and two actions call the repository asynchronously. A PhoneUpdate must come
 * before SendSms or ConfirmSmsCode, because each action reads the phone or code saved by the last
 * update. Each action sets its loading flag at once, then a viewModelScope coroutine clears it
 * when the call finishes and posts a confirmation or error toast through AppEventBus. A successful
 * code confirmation also announces a user edit and sends a ChannelSignal through eventFlow.
 */
package com.hc360.profile.edit.verification.phone

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.phone.PhoneUpdate
import app.auth.phone.PhoneVerificationState
import app.auth.phone.SmsCodeAction
import app.auth.phone.UserInteract
import app.events.AppEventBus
import app.events.InputValidator
import app.events.ToastMessage
import app.navigation.actions2.ChannelSignal
import app.navigation.actions2.ScheduleEvent
import com.hc360.core.ToastMessageType
import com.hc360.profile.R
import com.hc360.repository.ProfileRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.merged.h
import logging.Logger

/** ViewModel responsible for screen business logic. */
class PhoneVerificationViewModel(
    private val repository: ProfileRepository,
    private val logger: Logger
) : ViewModel() {

    /**
     * The buffered channel lets send queue events while no collector is active, and it suspends
     * only when the buffer is full; receiveAsFlow gives each event to a single collector.
     */
    private val eventChannel = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow: Flow<ScheduleEvent> = eventChannel.receiveAsFlow()

    /**
     * invalidFields holds one slot per Fields entry, indexed by ordinal, and null means the field
     * has not been checked yet.
     */
    private val mutableViewState = MutableStateFlow(
        PhoneVerificationState(
            invalidFields = MutableList(Fields.values().size) { null },
            smsCode = null,
            phone = null,
            isSendSmsButtonEnabled = false,
            isConfirmCodeButtonEnabled = false,
            isConfirmSmsCodeLoading = false,
            isSendSmsLoading = false,
            isSmsSent = false,
        )
    )
    val viewState: StateFlow<PhoneVerificationState> = mutableViewState

    fun handleInteraction(interaction: UserInteract) {
        when (interaction) {
            is PhoneUpdate -> {
                // Null or blank input counts as valid, so only non-blank text that fails the US
                // regex is flagged; "555" gives true and turns the send button off, while null
                // gives false and leaves it on.
                val phoneNumberIsInvalid = interaction.phone?.isNotBlank() == true
                        && !InputValidator.usPhoneNumberRegex.matches(interaction.phone)
                // This stays nullable: a null code gives null, and the confirm button below turns
                // on only for false, which means a non-blank code.
                val smsCodeIsInvalid = interaction.smsCode?.isBlank()
                val invalidFields = MutableList<Boolean?>(Fields.values().size) { null }.apply {
                    this[Fields.PHONE.ordinal] = phoneNumberIsInvalid
                    this[Fields.CODE.ordinal] = smsCodeIsInvalid
                }
                // Each update replaces both validation flags, while the loading flags and
                // isSmsSent keep their earlier values.
                mutableViewState.value = mutableViewState.value.copy(
                    invalidFields = invalidFields,
                    phone = interaction.phone,
                    smsCode = interaction.smsCode,
                    isSendSmsButtonEnabled = !phoneNumberIsInvalid,
                    isConfirmCodeButtonEnabled = smsCodeIsInvalid == false
                )
            }
            // The loading flag is set before the coroutine starts, so the UI shows the pending
            // request straight away.
            SmsCodeAction.SendSms -> {
                mutableViewState.value = mutableViewState.value.copy(
                    isSendSmsLoading = true
                )
                sendSms()
            }
            SmsCodeAction.ConfirmSmsCode -> {
                mutableViewState.value = mutableViewState.value.copy(
                    isConfirmSmsCodeLoading = true
                )
                confirmSmsCode()
            }
            else -> return
        }
    }

    private fun sendSms() {
        viewModelScope.launch {
            // The phone is read when the coroutine runs, and a null phone is passed to the
            // repository as an empty string.
            val phone = mutableViewState.value.phone
            // Timeouts become failures, any other cancellation propagates.
            val result = try {
                repository.checkPhoneNumber(phone.orEmpty())
                Result.success(Unit)
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // On success the loading flag is cleared and isSmsSent is set before the confirmation
            // toast is emitted.
            result.onSuccess {
                mutableViewState.value = mutableViewState.value.copy(
                    isSendSmsLoading = false,
                    isSmsSent = true
                )
                AppEventBus.viewEvents.emit(
                    ToastMessage(
                        messageRes = R.string.verification_sms_sent,
                        type = ToastMessageType.Confirmation
                    )
                )
            }
            // On failure only the loading flag is reset, so isSmsSent keeps its earlier value and
            // the error is logged before the toast.
            result.onFailure { error ->
                mutableViewState.value = mutableViewState.value.copy(
                    isSendSmsLoading = false
                )
                logger.logError(error)
                AppEventBus.viewEvents.emit(
                    ToastMessage(
                        messageRes = h.k(error),
                        descriptionRes = h.j(error),
                        type = ToastMessageType.Error
                    )
                )
            }
        }
    }

    /**
     * This follows the same pattern as sendSms: the code stored in the state is read when the
     * coroutine runs, and a null code is sent as an empty string.
     */
    private fun confirmSmsCode() {
        viewModelScope.launch {
            val smsCode = mutableViewState.value.smsCode
            // Timeouts become failures, any other cancellation propagates.
            val result = try {
                repository.verifyPhoneNumber(smsCode.orEmpty())
                Result.success(Unit)
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.onSuccess {
                mutableViewState.value = mutableViewState.value.copy(
                    isConfirmSmsCodeLoading = false
                )
                // Listeners of userEdited hear about the change before the toast and the screen
                // signal.
                AppEventBus.userEdited.emit(Unit)
                AppEventBus.viewEvents.emit(
                    ToastMessage(
                        messageRes = R.string.profileDetails_result_success,
                        type = ToastMessageType.Confirmation
                    )
                )
                // The signal is sent last, only after a successful confirmation, so eventFlow
                // collectors get it after the toast has been emitted.
                eventChannel.send(ChannelSignal)
            }
            result.onFailure { error ->
                mutableViewState.value = mutableViewState.value.copy(
                    isConfirmSmsCodeLoading = false
                )
                logger.logError(error)
                AppEventBus.viewEvents.emit(
                    ToastMessage(
                        messageRes = h.k(error),
                        descriptionRes = h.j(error),
                        type = ToastMessageType.Error
                    )
                )
            }
        }
    }
}
