/*
 * Holds the delete-account view state and turns each DeleteAccountEvent into a new state. The
 * sheet events switch bottomSheetType between the confirm form, the date wheels and none.
 * DateSelected stores the picked date, and DeleteAccountRequest calls the auth repository in
 * viewModelScope. A successful deletion then runs the census check and clears the profile; a
 * failure clears loading, is logged and opens the failure sheet. The state starts with no sheet,
 * not loading, and the default birthday.
 */
package com.hc360.profile.settings.deleteaccount

import app.deleteaccount.DateSelected
import app.deleteaccount.DeleteAccountDefaults
import app.deleteaccount.DeleteAccountEvent
import app.deleteaccount.DeleteAccountRequest
import app.deleteaccount.DeleteAccountViewState
import app.deleteaccount.SheetState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hc360.repository.AuthRepository
import com.hc360.repository.ProfileRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.Logger
import kotlin.coroutines.cancellation.CancellationException

@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val authRepository: AuthRepository,
    private val logger: Logger
) : ViewModel() {

    private val _viewState = MutableStateFlow(
        DeleteAccountViewState(
            isLoading = false,
            bottomSheetType = BottomSheetTypes.NONE,
            selectedDate = DeleteAccountDefaults.DEFAULT_BIRTHDAY_DATE
        )
    )
    /**
     * Exposed read-only. Every change goes through copy on the current value, so the other fields
     * are kept.
     */
    val viewState: StateFlow<DeleteAccountViewState> =_viewState

    fun onUserInteract(userInteract: DeleteAccountEvent) {
        when (userInteract) {
            SheetState.STATE_ONE -> {
                _viewState.value = _viewState.value.copy(
                    bottomSheetType = BottomSheetTypes.CONFIRM_DELETE_ACCOUNT
                )
            }

            is DeleteAccountRequest -> {
                viewModelScope.launch {
                    _viewState.value = _viewState.value.copy(
                        isLoading = true
                    )
                    // Timeouts are reported as failures, any other cancellation is passed on.
                    val result = try {
                        authRepository.deleteAccount(dob = userInteract.birthday)
                        Result.success(Unit)
                    } catch (e: TimeoutCancellationException) {
                        Result.failure(e)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    // On success isLoading is left true, so the state keeps loading after the
                    // profile is cleared.
                    result.onSuccess {
                        profileRepository.checkCensus()
                        profileRepository.clearProfile()
                    }.onFailure { e ->
                        _viewState.value =
                            _viewState.value.copy(
                                isLoading = false
                            )
                        logger.log(e)
                        // Loading is cleared and the sheet type is set in two separate writes.
                        // StateFlow collectors may see only the final state.
                        _viewState.value = _viewState.value.copy(
                            bottomSheetType = BottomSheetTypes.DELETE_ACCOUNT_FAILED
                        )
                    }
                }
            }
            SheetState.STATE_THREE -> {
                _viewState.value = _viewState.value.copy(
                    bottomSheetType = BottomSheetTypes.NONE
                )
            }
            SheetState.STATE_TWO -> {
                _viewState.value = _viewState.value.copy(
                    bottomSheetType = BottomSheetTypes.DATE_PICKER_WHEELS
                )
            }
            is DateSelected -> {
                _viewState.value = _viewState.value.copy(
                    selectedDate = userInteract.date
                )
            }
        }
    }

}
