/*
 * Loads the user's profile visibility on creation, writes visibility changes chosen by the user
 * through ProfileRepository, and publishes the outcome as a StateFlow of view state. Each request
 * runs in viewModelScope. On success the whole state is replaced. On failure only the loading flag
 * is cleared, the error goes to the logger, and an error toast is posted on AppEventBus. Scope
 * cancellation is passed through, so a cleared view model stops without reporting anything.
 */
package com.hc360.profile.settings.privacy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.AppEventBus
import app.events.ToastMessage
import app.navigation.actions2.ScheduleEvent
import app.profile.ProfileVisibilityViewState
import app.profile.withLoading
import app.profile.VisibilityChangeEvent
import com.hc360.core.ToastMessageType
import com.hc360.entities.ProfileVisibility
import com.hc360.repository.ProfileRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import app.merged.h
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.Logger

@HiltViewModel
class ProfileVisibilityViewModel @Inject constructor(
    private val repository: ProfileRepository,
    private val logger: Logger
) : ViewModel() {

    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each buffered event to one collector only, and only once.
     */
    val eventFlow: Flow<ScheduleEvent> = _eventFlow.receiveAsFlow()

    /**
     * Starts loading with no visibility, so the screen shows progress until the request in init
     * finishes.
     */
    private val _viewState = MutableStateFlow(ProfileVisibilityViewState(true, null))
    val viewState: StateFlow<ProfileVisibilityViewState> = _viewState

    init {
        viewModelScope.launch {
            // Cancellation is rethrown; timeouts and other errors become failures.
            val result: Result<ProfileVisibility> = try {
                Result.success(repository.getProfileVisibility())
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                // Rethrown so that clearing the view model ends the coroutine instead of turning
                // into an error toast.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.onSuccess {
                _viewState.value = ProfileVisibilityViewState(false, it)
            }.onFailure {
                // Keeps any visibility already shown and only drops the loading flag.
                _viewState.value = _viewState.value.withLoading(false)
                logger.report(it)
                AppEventBus.viewEvents.emit(
                    ToastMessage(
                        messageRes = h.k(it),
                        descriptionRes = h.j(it),
                        type = ToastMessageType.Error
                    )
                )
            }
        }
    }

    fun handleUserInteract(userInteract: VisibilityChangeEvent) {

        when (userInteract) {
            is VisibilityChangeEvent ->
                with(userInteract.visibility) {
                    // Set before launch, so the screen shows loading at once, before the request
                    // starts.
                    _viewState.value = _viewState.value.withLoading(true)
                    viewModelScope.launch {
                        // Cancellation is rethrown; timeouts and other errors become failures.
                        val result: Result<ProfileVisibility> = try {
                            Result.success(repository.updateProfileVisibility(this@with))
                        } catch (e: TimeoutCancellationException) {
                            Result.failure(e)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                        result.onSuccess {
                            // Stores the value that was sent rather than the value the repository
                            // returned.
                            _viewState.value =
                                ProfileVisibilityViewState(
                                    false,
                                    this@with
                                )
                        }.onFailure {
                            // The state keeps the visibility from before the change, with loading
                            // cleared.
                            _viewState.value = _viewState.value.withLoading(false)
                            logger.report(it)
                            AppEventBus.viewEvents.emit(
                                ToastMessage(
                                    messageRes = h.k(it),
                                    descriptionRes = h.j(it),
                                    type = ToastMessageType.Error
                                )
                            )
                        }
                    }
                }
        }
    }
}
