/*
 * Holds and updates the state of a form-based biometric screening flow and talks to
 * HealthContentRepository to load, submit and download it. Construction starts a load that fills
 * viewState, and the UI then sends FormEvent values through interact, which starts coroutines in
 * viewModelScope for network work. Every branch writes the single _viewState flow, and
 * validateFields recomputes the per-screen error flags and isNextPageEnabled before storing a
 * state. One-shot navigation signals go out on eventFlow, while toasts and refresh signals go
 * through the shared AppEventBus.
 */
package com.hc360.myhealth.biometric.mibevel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.AppEventBus
import app.events.InputValidator
import app.events.ToastMessage
import app.navigation.actions2.ChannelSignal
import app.navigation.actions2.OpenPdfAction
import app.navigation.actions2.ScheduleEvent
import com.hc360.core.ToastMessageType
import events.errorCode
import events.errorMessageRes as messageRes
import com.hc360.myhealth.R
import com.hc360.myhealth.biometric.mibevel.content.buildDynamicFields
import com.hc360.repository.HealthContentRepository
import com.hc360.repository.extensions.fileNameFor
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import mibevel.BiometricSelectionNone
import mibevel.FormEvent
import mibevel.MibeVelUpdate
import mibevel.MibeVelViewState
import mibevel.UploadFile

class MibeVelViewModel(
    private val healthContentRepository: HealthContentRepository,
    private val logger: Logger
) : ViewModel() {

    /**
     * Buffered channel exposed via receiveAsFlow, so each event reaches only one collector and
     * events sent while no one collects wait in the buffer; send suspends only once the buffer is
     * full.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow: Flow<ScheduleEvent> = _eventFlow.receiveAsFlow()

    /**
     * Starts with isLoading true because init launches the first load right away.
     */
    private val _viewState: MutableStateFlow<MibeVelViewState> = MutableStateFlow(
        MibeVelViewState(
            isLoading = true,
            isUploadLoading = false,
            error = null,
            isNextPageEnabled = true,
            uploadedFormPath = null,
            isPdf = true,
            checkboxAuthorization = false,
            checkboxFormSigned = false,
            mibeVel = null
        )
    )
    val viewState: StateFlow<MibeVelViewState> = _viewState

    /**
     * Used by coroutines launched with it: an uncaught exception only sets error from the
     * throwable's message resource, leaving every other field as it was; cancellation never
     * reaches a CoroutineExceptionHandler.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> _viewState.update { state -> state.copy(error = MibeVelError(throwable.messageRes()))} }

    init {
        // Initial load; getMibeVel's result replaces mibeVel, and a thrown exception is routed to
        // exceptionHandler.
        viewModelScope.launch(exceptionHandler) {
            _viewState.value = _viewState.value.copy(
                isLoading = false,
                mibeVel = healthContentRepository.getMibeVel()
            )
        }
    }

    fun interact(userInteract: FormEvent) {
        when (userInteract) {
            BiometricSelectionNone.Reload -> {
                // Clears any previous error before the retry, so a failed load shows the new error
                // and a successful one shows none.
                _viewState.value = _viewState.value.copy(isLoading = true, error = null)
                viewModelScope.launch(exceptionHandler) {
                    _viewState.value = _viewState.value.copy(
                        isLoading = false,
                        mibeVel = healthContentRepository.getMibeVel()
                    )
                }
            }

            BiometricSelectionNone.Submit -> {
                _viewState.value = _viewState.value.copy(isLoading = true)
                viewModelScope.launch {
                    // Cancellation is rethrown; timeouts and other errors become failures
                    val result = try {
                        // If mibeVel is still null, the !! throws, and the Throwable branch turns
                        // that into a failure with an error toast.
                        Result.success(
                            healthContentRepository.postMibeVel(
                                viewState.value.mibeVel!!,
                                viewState.value.uploadedFormPath,
                                viewState.value.isPdf
                            )
                        )
                    } catch (e: TimeoutCancellationException) {
                        // TimeoutCancellationException is a subclass of CancellationException, so
                        // this catch must come first or timeouts would be rethrown like a real
                        // cancellation.
                        Result.failure(e)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    // onSuccess and onFailure are inline, so the suspending emit and send calls
                    // run inside this coroutine in the written order.
                    result
                        .onSuccess {
                            _viewState.value = _viewState.value.copy(isLoading = false)
                            AppEventBus.todoUpdated.emit(Unit)
                            AppEventBus.beldaZaStatusUpdated.emit(Unit)
                            AppEventBus.viewEvents.emit(
                                ToastMessage(
                                    R.string.toast_biometric_screening_submit_success,
                                    type = ToastMessageType.Confirmation
                                )
                            )
                            // Sent last, after the state and bus events, so the success toast and
                            // refresh signals are already emitted when the screen reacts to
                            // ChannelSignal.
                            _eventFlow.send(ChannelSignal)
                        }
                        .onFailure {
                            _viewState.value = _viewState.value.copy(isLoading = false)
                            // Only the submit path reports its failure to the logger; the download
                            // failure below only shows a toast.
                            logger.report(it)
                            AppEventBus.viewEvents.emit(
                                ToastMessage(
                                    messageRes = it.messageRes(),
                                    errorCode = it.errorCode(),
                                    type = ToastMessageType.Error
                                )
                            )
                        }
                }
            }

            is UploadFile -> {
                val filePath = userInteract.filePath
                val isPdf = userInteract.isPdf
                // Only isUploadLoading is set here; the rest of the state is built inside the
                // coroutine from the current value.
                _viewState.value = _viewState.value.copy(isUploadLoading = true)

                viewModelScope.launch(exceptionHandler) {
                    val form = _viewState.value.mibeVel ?: return@launch
                    // The stored file name comes from filePath.fileNameFor(isPdf), while
                    // uploadedFormPath keeps the full path.
                    val updatedForm = form.copy(uploadFormFileName = filePath.fileNameFor(isPdf))
                    val state =
                        _viewState.value.copy(
                            isUploadLoading = false,
                            uploadedFormPath = filePath,
                            isPdf = isPdf,
                            mibeVel = updatedForm
                        )
                    // validateFields stores this new state, so the upload result and the
                    // recomputed flags land in one write.
                    validateFields(
                        MibeVelScreen.UPLOAD_FORM,
                        state
                    )
                }
            }

            is MibeVelUpdate -> {
                // The caller's viewState replaces the current one wholesale after validation.
                validateFields(userInteract.screen, userInteract.viewState)
            }

            BiometricSelectionNone.Download -> {
                viewModelScope.launch {
                    _viewState.update { it.copy(isLoading = true)}
                    // Cancellation is rethrown; timeouts and other errors become failures
                    val result = try {
                        Result.success(healthContentRepository.downloadMibeVel())
                    } catch (e: TimeoutCancellationException) {
                        Result.failure(e)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    result.onSuccess {
                        // The downloaded value is handed to the screen as an OpenPdfAction before
                        // the form is re-validated.
                        _eventFlow.send(OpenPdfAction(it))
                        // DOWNLOAD_FORM always has no input errors, so this pass sets
                        // isNextPageEnabled to true for the current state.
                        interact(
                            MibeVelUpdate(
                                MibeVelScreen.DOWNLOAD_FORM,
                                viewState.value
                            )
                        )
                        _viewState.update { it.copy(isLoading = false)}
                    }.onFailure {
                        _viewState.update { it.copy(isLoading = false)}
                        AppEventBus.viewEvents.emit(ToastMessage(it.messageRes(), type = ToastMessageType.Error, errorCode = it.errorCode()))
                    }
                }
            }
        }
    }

    fun validateFields(
        screen: MibeVelScreen,
        state: MibeVelViewState
    ) {
        val form = state.mibeVel
        // A true result means the given screen still has an input error; it feeds nextPageEnabled
        // below.
        val hasInputErrors: Boolean = when (screen) {
            MibeVelScreen.UPLOAD_FORM -> {
                val errorTracker = screen.validationFlags()

                // Error only when neither a fresh upload path nor a stored file name exists, e.g.
                // path "a.pdf" with a null file name gives false.
                val uploadFormToggleError =
                    state.uploadedFormPath.isNullOrBlank() && form?.uploadFormFileName.isNullOrBlank()

                errorTracker[UploadFormFields.FORM_URL.ordinal] = uploadFormToggleError
                // With a null form these lookups yield null, and the check below counts null as an
                // error just like true.
                errorTracker[UploadFormFields.CLINIC.ordinal] = form?.physicianClinic?.isBlank()
                errorTracker[UploadFormFields.PHYSICIAN_NAME.ordinal] =
                    form?.physicianName?.isBlank()
                errorTracker[UploadFormFields.PHONE_NUMBER.ordinal] =
                    form?.physicianPhone?.let { !InputValidator.usPhoneNumberRegex.matches(it) }
                // Without a form the checkbox flags come from the view state; with one, the form's
                // fields must be exactly true, so null counts as unchecked.
                if (form == null) {
                    errorTracker[UploadFormFields.CHECKBOX_AUTHORIZATION.ordinal] =
                        !state.checkboxAuthorization
                    errorTracker[UploadFormFields.CHECKBOX_FORM_SIGNED.ordinal] =
                        !state.checkboxFormSigned
                } else {
                    errorTracker[UploadFormFields.CHECKBOX_AUTHORIZATION.ordinal] =
                        form.healthInfoRelease != true
                    errorTracker[UploadFormFields.CHECKBOX_FORM_SIGNED.ordinal] =
                        form.physicianSigned != true
                }

                // A flag that is null or true marks the screen as having errors; this reads
                // screen.validationFlags() again rather than errorTracker.
                screen.validationFlags().any { it == null || it == true }
            }

            MibeVelScreen.EXAMINATION_RESULTS -> {
                // Any dynamic field that reports isEffectivelyRequired makes the screen count as
                // having errors.
                val allFields = buildDynamicFields(state) {

                }
                // A missing exam date gives null, which the check below treats as an error; a
                // present date gives false.
                screen.validationFlags()[ExaminationResultsFields.EXAMINATION_DATE.ordinal] =
                    if (form?.examDate == null) null else false

                screen.validationFlags().any { it == null || it == true } || allFields.any { it.isEffectivelyRequired }
            }

            MibeVelScreen.DOWNLOAD_FORM -> false
        }

        val nextPageEnabled =  when(screen){
            // Upload is enabled when approved or error-free, e.g. isApproved true with errors
            // gives !(false && true) = true.
            MibeVelScreen.UPLOAD_FORM -> !(!state.isApproved && hasInputErrors)
            // Examination results stay disabled once approved, even with no errors.
            MibeVelScreen.EXAMINATION_RESULTS -> !hasInputErrors && !state.isApproved
            MibeVelScreen.DOWNLOAD_FORM -> !hasInputErrors
        }

        // Replaces the whole view state with the passed one, so its loading and checkbox fields
        // overwrite the current values.
        _viewState.value = state.copy(
            isNextPageEnabled = nextPageEnabled,
            mibeVel = form
        )
    }

    /** Hands a screen event to interact. */
    fun handleInteraction(userInteract: FormEvent) = interact(userInteract)
}
