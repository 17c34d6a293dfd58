/*
 * Holds the editing state for one profile section and saves it. UpdateSection events replace the
 * edited data and work out whether saving is allowed, while Submit sends the current editable
 * fields to the repository. Results reach the screen in three ways: the state flow carries loading
 * and save state, the app-wide event bus carries toasts and the profile-edited signal, and a
 * private channel carries a signal after a successful save.
 */
package com.hc360.profile.edit.section

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.AppEventBus
import app.events.InputValidator
import app.events.ToastMessage
import app.navigation.actions2.ChannelSignal
import app.navigation.actions2.ScheduleEvent
import logging.Logger
import com.hc360.core.ToastMessageType
import events.errorCode
import events.errorMessageRes
import com.hc360.entities.SectionToEdit
import com.hc360.entities.SectionToEditData
import com.hc360.profile.R
import com.hc360.repository.ProfileRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import profile.edit.EditProfileSectionState
import profile.edit.ProfileUpdate
import profile.edit.UpdateSection
import java.util.concurrent.CancellationException

class EditProfileSectionViewModel @AssistedInject constructor(
    private val repository: ProfileRepository,
    private val logger: Logger,
    @Assisted private val initialSectionToEditData: SectionToEditData
) : ViewModel() {

    /**
     * Buffered, so a signal sent while nothing collects is kept until the screen collects it; as a
     * channel-backed flow, each signal goes to one collector only.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow: Flow<ScheduleEvent> = _eventFlow.receiveAsFlow()

    /**
     * Starts from the data the screen was opened with, and both boolean flags are false.
     */
    private val _viewState =
        MutableStateFlow(
            EditProfileSectionState(initialSectionToEditData, false, false, ProfileRepository.defaultStates())
        )
    val viewState: StateFlow<EditProfileSectionState> = _viewState

    fun handleUserInteract(userInteract: ProfileUpdate) {
        when (userInteract) {
            ProfileUpdate.Submit -> {
                // Loading is set before the coroutine starts, so the screen shows progress at
                // once; the data to save is read from state inside the coroutine.
                _viewState.value = _viewState.value.copy(isLoading = true)
                viewModelScope.launch {
                    val userEditable = _viewState.value.sectionToEditData.userEditable
                    // Timeouts count as failures, any other cancellation is passed on.
                    val result = try {
                        repository.updateProfile(userEditable)
                        Result.success(Unit)
                    } catch (e: TimeoutCancellationException) {
                        Result.failure(e)
                    } catch (e: CancellationException) {
                        // Rethrowing lets coroutine cancellation, such as the scope ending when
                        // the view model is cleared, stop the coroutine as normal.
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    result.onSuccess {
                        AppEventBus.userEdited.emit(Unit)
                        _viewState.value = _viewState.value.copy(isLoading = false)
                        AppEventBus.viewEvents.emit(
                            ToastMessage(R.string.profile_successfully_updated, type = ToastMessageType.Confirmation)
                        )
                        _eventFlow.send(ChannelSignal)
                    }.onFailure {
                        // Loading is cleared, but the edited data and save state are kept so the
                        // user can submit again; the error is reported and shown with its message
                        // and code.
                        _viewState.value = _viewState.value.copy(isLoading = false)
                        logger.report(it)
                        AppEventBus.viewEvents.emit(
                            ToastMessage(
                                messageRes = it.errorMessageRes(),
                                errorCode = it.errorCode(),
                                type = ToastMessageType.Error
                            )
                        )
                    }
                }
            }
            is UpdateSection -> {
                with(userInteract) {
                    val newFirstName = sectionToEditData.userEditable.firstName

                    val newLastName = sectionToEditData.userEditable.lastName

                    val newMotivation = sectionToEditData.userEditable.motivation

                    val newAddress = sectionToEditData.userEditable.address1

                    val newCity = sectionToEditData.userEditable.city

                    val newState = sectionToEditData.userEditable.state

                    val newPhoneNumber = sectionToEditData.userEditable.phoneNumber

                    val newPostCode = sectionToEditData.userEditable.postcode

                    val newSectionToEdit = sectionToEditData.sectionToEdit

                    // Compared with the data the screen opened with, so editing a field and then
                    // restoring its old value turns saving off again.
                    val isDataChanged = sectionToEditData != initialSectionToEditData

                    // Checks only the fields of the section being edited. For example, on NAME a
                    // first name of Ann with a blank last name gives false. On PHONE_NUMBER an
                    // empty number is allowed, while a filled one must match the US phone pattern.
                    fun isSaveButtonEnabled(): Boolean {
                        when (newSectionToEdit) {
                            SectionToEdit.NAME -> {
                                return newFirstName.isNotBlank() && newLastName.isNotBlank()
                            }
                            SectionToEdit.MOTIVATION -> {
                                // A null motivation counts as blank.
                                return newMotivation?.isNotBlank() ?: false
                            }
                            SectionToEdit.ADDRESS -> {
                                return newAddress?.isNotBlank() == true &&
                                        newCity?.isNotBlank() == true &&
                                        newState?.isNotBlank() == true &&
                                        newPostCode?.isNotBlank() == true
                            }
                            // Gender and department have no required input here, so only
                            // isDataChanged decides.
                            SectionToEdit.GENDER -> {
                                return true
                            }
                            SectionToEdit.DEPARTMENT -> {
                                return true
                            }
                            SectionToEdit.PHONE_NUMBER -> {
                                return if (newPhoneNumber.isNullOrBlank()) {
                                    true
                                } else {
                                    InputValidator.usPhoneNumberRegex.matches(newPhoneNumber)
                                }
                            }
                        }
                    }

                    // The new data is stored even when it cannot be saved, so the screen always
                    // shows what the user typed.
                    _viewState.value = _viewState.value.copy(
                        sectionToEditData = sectionToEditData,
                        isSaveEnabled = isSaveButtonEnabled() && isDataChanged
                    )
                }
            }
        }
    }
}
