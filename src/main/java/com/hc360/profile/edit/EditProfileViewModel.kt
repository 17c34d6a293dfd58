/*
 * Loads user details and an editability flag from ProfileRepository into one state flow read by
 * the screen. A load runs at start, again on every userEdited event from AppEventBus, and on
 * Retry. Every load runs through one exception handler, which logs the failure, clears the loader
 * and stores the error in state. A buffered channel, exposed as a flow, carries one-shot events to
 * the fragment.
 */
package com.hc360.profile.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.AppEventBus
import app.navigation.actions2.ScheduleEvent
import app.profile.actions.EditProfileInteraction
import app.profile.actions.EditProfileViewState
import com.hc360.repository.ProfileRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger

@HiltViewModel
internal class EditProfileViewModel @Inject constructor(
    private val repository: ProfileRepository,
    private val logger: Logger
) : ViewModel() {

    /**
     * Shared by every load; without it a repository failure would propagate uncaught out of
     * viewModelScope instead of becoming error state.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        logger.logError(throwable)
        _viewState.value = _viewState.value.copy(isLoading = false, error = throwable)
    }

    /**
     * BUFFERED lets a send go ahead without waiting for the collector, and receiveAsFlow hands
     * each event to only one collector.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    internal val eventFlow: Flow<ScheduleEvent> = _eventFlow.receiveAsFlow()

    /**
     * Until the first load finishes, the loader is cleared only by a completed load or by the
     * exception handler.
     */
    private val _viewState = MutableStateFlow(EditProfileViewState("", "", false, null, true, null))
    internal val viewState: StateFlow<EditProfileViewState> = _viewState

    init {
        loadOrReload()
        // collectLatest cancels only its own block, and loadOrReload returns as soon as it
        // launches, so loads can overlap and the last one to finish writes the state.
        viewModelScope.launch {
            AppEventBus.userEdited
                .collectLatest {
                    loadOrReload()
                }
        }
    }

    fun loadOrReload() {

        // A failed load is logged and stops the loader, with the failure kept in error.
        viewModelScope.launch(exceptionHandler) {
            val userDetails = repository.getUserDetails(false)

            // Built from the current state, so an error stored by an earlier failed load stays as
            // it was; only Retry clears it.
            val viewState = _viewState.value.copy(
                uniqueId = userDetails.uniqueId,
                companyCode = userDetails.companyCode,
                hideGender = userDetails.hideGender,
                userEditable = repository.getUserEditable(),
                isLoading = false
            )
            _viewState.value = viewState
        }
    }

    internal fun onUserInteract(userInteract: EditProfileInteraction) {
        when (userInteract) {
            EditProfileInteraction.Retry -> {
                // The loader is shown and the old error cleared first, because a successful load
                // sets isLoading false but never touches error.
                _viewState.value = _viewState.value.copy(isLoading = true, error = null)
                loadOrReload()
            }
        }
    }
}
