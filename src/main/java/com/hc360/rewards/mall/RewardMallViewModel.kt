/*
 * Loads the incentive web reward from the repository, both when the view model is created and on
 * each retry. The result is exposed as a StateFlow of ContentViewState, alongside a buffered
 * channel of one-off events read as a flow. Failures in the loading coroutine go to a
 * RewardMallExceptionHandler built with this view model.
 */
package com.hc360.rewards.mall

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.actions2.ScheduleEvent as ViewEvent
import logging.Logger
import app.rewards2.ContentViewState
import app.rewards2.RewardMallExceptionHandler
import com.hc360.repository.RewardRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class RewardMallViewModel(
    private val repository: RewardRepository,
    val logger: Logger
) : ViewModel() {

    private val exceptionHandler: CoroutineExceptionHandler =
        RewardMallExceptionHandler(CoroutineExceptionHandler.Key, this)

    /**
     * receiveAsFlow hands each event to a single collector, and the buffer holds events sent while
     * nobody collects.
     */
    private val _eventFlow = Channel<ViewEvent>(Channel.BUFFERED)
    val eventFlow = _eventFlow.receiveAsFlow()

    /**
     * Starts with a null URL, false and no error until the first load finishes.
     */
    private val _viewState = MutableStateFlow(ContentViewState(null, false, null))
    val viewState: StateFlow<ContentViewState> = _viewState

    fun loadOrReload() {
        // The scope cancels the load when the view model is cleared; thrown exceptions go to
        // exceptionHandler rather than crashing.
        viewModelScope.launch(exceptionHandler) {
            val content = repository.getIncentiveWebReward()
            // Replaces the first field and clears any stored error; a null result stores a null URL.
            _viewState.value = _viewState.value.copy(content?.url, error = null)
        }
    }

    /** Keeps the URL and shows [error]; called by [RewardMallExceptionHandler]. */
    fun showError(error: Throwable) {
        _viewState.value = _viewState.value.copy(error = error)
    }

    /**
     * Placed after the properties, because Kotlin runs initializers in order and the load writes
     * to _viewState.
     */
    init {
        loadOrReload()
    }
}
