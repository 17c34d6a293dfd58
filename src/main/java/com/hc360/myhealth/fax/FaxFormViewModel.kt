/*
 * Holds the fax form's state for one screening result. It fetches the form from the repository on
 * creation, then turns each screen interaction into a load, submit, reset or validation. All
 * coroutines run in viewModelScope under one exception handler. Validation writes per-field flags
 * into what each screen's fields() returns, so those flags live outside _viewState, which is why
 * RESET clears them by hand. Every state change copies the current StateFlow value, so later
 * writes build on earlier ones.
 */
package com.hc360.myhealth.fax

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.InputValidator
import app.navigation.actions2.ScheduleEvent
import com.hc360.repository.HealthContentRepository
import fax.form.FaxFormAction
import fax.form.FaxFormInteraction
import fax.form.FaxFormUpdate
import fax.form.FaxFormViewState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.Logger

internal class FaxFormViewModel(
  private val healthContentRepository: HealthContentRepository,
  private val logger: Logger,
  private val screeningResultId: Int,
) : ViewModel() {
  /**
   * Used by the load, submit and reset coroutines. It logs the failure, ends loading and keeps the
   * throwable in state.
   */
  private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
    logger.error(throwable)
    // The handler is declared before _viewState but only runs after construction, so the field is
    // initialized by then.
    _viewState.value = _viewState.value.copy(isLoading = false, error = throwable)
  }

  /**
   * Buffered, so a send need not wait for a collector; receiveAsFlow hands each event to only one
   * collector.
   */
  private val _eventFlow: Channel<ScheduleEvent> = Channel(Channel.BUFFERED)
  val eventFlow: Flow<ScheduleEvent> = _eventFlow.receiveAsFlow()

  private val _viewState =
    MutableStateFlow(FaxFormViewState(true, null, FaxFormScreen.PERSONAL_INFO, true, false, null))
  val viewState: StateFlow<FaxFormViewState> = _viewState

  init {
    loadOrReload()
  }

  fun onUserInteract(userInteract: FaxFormInteraction) {
    when (userInteract) {
      FaxFormAction.LOAD -> {
        _viewState.value =
          _viewState.value.copy(
            isLoading = true,
            error = null,
            currentScreen = FaxFormScreen.PHYSICIAN_INFO,
          )
        loadOrReload()
      }
      FaxFormAction.SUBMIT -> {
        _viewState.value = _viewState.value.copy(currentScreen = FaxFormScreen.PHYSICIAN_INFO)
        _viewState.value = _viewState.value.copy(isLoading = true)
        // isLoading stays true until both the submit and the re-read finish, or until the handler
        // clears it on failure.
        submitForm()
      }
      is FaxFormUpdate -> {
        _viewState.value = _viewState.value.copy(currentScreen = userInteract.screen)
        validateFields(userInteract.screen, userInteract.viewState)
      }
      FaxFormAction.RESET -> {
        // A flag is null when unchecked, true when its entry is invalid and false when it is
        // valid, so setting every flag to null returns both screens to unchecked.
        FaxFormScreen.PERSONAL_INFO.fields().indices.forEach {
          FaxFormScreen.PERSONAL_INFO.fields()[it] = null
        }
        FaxFormScreen.PHYSICIAN_INFO.fields().indices.forEach {
          FaxFormScreen.PHYSICIAN_INFO.fields()[it] = null
        }
        _viewState.value =
          _viewState.value.copy(
            currentScreen = FaxFormScreen.PHYSICIAN_INFO,
            isNextPageEnabled = false,
          )
        // Fetches the stored form again without touching isLoading or error.
        resetFields()
      }
    }
  }

  private fun loadOrReload() {
    viewModelScope.launch(exceptionHandler) {
      val faxForm = healthContentRepository.getFaxForm(screeningResultId)
      _viewState.value = _viewState.value.copy(isLoading = false, faxForm = faxForm)
    }
  }

  private fun submitForm() {
    viewModelScope.launch(exceptionHandler) {
      healthContentRepository.submitFaxForm(screeningResultId, _viewState.value.faxForm)
      // The form is read again, so the screen shows the sent fax's status.
      _viewState.value = _viewState.value.copy(isLoading = false, faxForm = healthContentRepository.getFaxForm(screeningResultId))
    }
  }

  private fun resetFields() {
    viewModelScope.launch(exceptionHandler) {
      val faxForm = healthContentRepository.getFaxForm(screeningResultId)
      _viewState.value = _viewState.value.copy(faxForm = faxForm)
    }
  }

  /**
   * Recomputes one screen's flags from formState.faxForm, then enables the next page only when no
   * flag is anything but false. A blank or null phone, fax or email counts as valid; only a
   * non-blank value that fails its regex is flagged.
   */
  fun validateFields(inputFields: FaxFormScreen, formState: FaxFormViewState) =
    with(formState) {
      when (inputFields) {
        FaxFormScreen.PERSONAL_INFO -> {
          // Example: a non-blank userPhoneNumber that fails usPhoneNumberRegex sets this flag to
          // true, which keeps the next page disabled.
          inputFields.fields()[PersonalInfoFields.PHONE_NUMBER.ordinal] =
            !faxForm?.userPhoneNumber.isNullOrBlank() &&
              !InputValidator.usPhoneNumberRegex.matches(faxForm?.userPhoneNumber!!)
          inputFields.fields()[PersonalInfoFields.EMAIL.ordinal] =
            !faxForm?.userEmail.isNullOrBlank() &&
              !InputValidator.emailRegex.matches(faxForm?.userEmail!!)
          // The e-mail entry is left out of the next-page check.
          val filledFieldList =
            inputFields.fields().filterNotNull().toMutableList().apply {
              removeAt(PersonalInfoFields.EMAIL.ordinal)
            }
          // Built from the current value, taking only the form from the caller's snapshot.
          _viewState.value =
            _viewState.value.copy(
              isNextPageEnabled = !filledFieldList.any { it != false },
              faxForm = faxForm,
            )
        }
        FaxFormScreen.PHYSICIAN_INFO -> {
          // Null when faxForm or the name is null, which still blocks the next page, since null is
          // not false.
          inputFields.fields()[PhysicianInfoFields.PHYSICIAN_NAME.ordinal] =
            faxForm?.physicianName?.isBlank()
          inputFields.fields()[PhysicianInfoFields.CLINIC.ordinal] =
            faxForm?.physicianClinic?.isBlank()
          inputFields.fields()[PhysicianInfoFields.FAX_NUMBER.ordinal] =
            !faxForm?.physicianFax.isNullOrBlank() &&
              !InputValidator.usPhoneNumberRegex.matches(faxForm?.physicianFax!!)
          inputFields.fields()[PhysicianInfoFields.PHONE_NUMBER.ordinal] =
            !faxForm?.physicianPhone.isNullOrBlank() &&
              !InputValidator.usPhoneNumberRegex.matches(faxForm?.physicianPhone!!)
          // Missing or false consent gives true, so consent is needed to move on.
          inputFields.fields()[PhysicianInfoFields.CHECKBOX_PRIVACY.ordinal] =
            !(faxForm?.isConsentGiven ?: false)
          // Example: a name, a clinic, a blank fax, a blank phone and given consent yield five
          // false flags and enable the next page; a blank clinic alone gives true and disables it.
          _viewState.value =
            _viewState.value.copy(
              isNextPageEnabled = !inputFields.fields().any { it != false },
              faxForm = faxForm,
            )
        }
      }
    }
}
