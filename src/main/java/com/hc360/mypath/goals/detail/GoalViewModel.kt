/*
 * Repeats an existing goal through the repository on request and reports the outcome to the UI.
 * handleUserInteract turns loading on, calls the repository in viewModelScope and wraps the call
 * in a Result. On success it clears loading, emits a confirmation toast and a goalCreated signal
 * on the app-wide buses, then sends ChannelSignal on eventFlow. On failure it logs the error,
 * clears loading and emits an error toast.
 */
package com.hc360.mypath.goals.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hc360.core.ToastMessageType
import com.hc360.entities.Goal
import com.hc360.mypath.R
import com.hc360.repository.GoalRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import app.events.ToastMessage
import app.events.AppEventBus.goalCreated
import app.events.AppEventBus.viewEvents
import goaldetail.GoalViewState
import app.goal.args.RepeatGoal
import javax.inject.Inject
import app.merged.h
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.BUFFERED
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.Logger
import app.navigation.actions2.ChannelSignal
import app.navigation.actions2.ScheduleEvent

@HiltViewModel
class GoalViewModel
@Inject
constructor(private val repository: GoalRepository, private val logger: Logger) : ViewModel() {

  // BUFFERED lets send return without waiting for a collector until the buffer fills, and
  // receiveAsFlow hands each event to just one collector.
  private val _eventFlow = Channel<ScheduleEvent>(BUFFERED)
  val eventFlow = _eventFlow.receiveAsFlow()

  private val _viewState = MutableStateFlow(GoalViewState(isLoading = false))
  val viewState: StateFlow<GoalViewState> = _viewState

  fun handleUserInteract(userInteract: RepeatGoal) {
    when (userInteract) {
      is RepeatGoal -> {
        val goal = userInteract.goal
        // Loading is set before the coroutine starts, so the state shows it at once.
        _viewState.value = _viewState.value.copy(isLoading = true)
        viewModelScope.launch {
          // Cancellation is rethrown, but a timeout is handled as a failure.
          val result: Result<Goal> =
              try {
                Result.success(repository.repeatGoal(goal))
              } catch (e: TimeoutCancellationException) {
                Result.failure(e)
              } catch (e: CancellationException) {
                throw e
              } catch (e: Throwable) {
                Result.failure(e)
              }
          result
              .onSuccess {
                _viewState.value = _viewState.value.copy(isLoading = false)
                viewEvents.emit(
                    ToastMessage(
                        messageRes = R.string.goal_repeated_message,
                        type = ToastMessageType.Confirmation))
                goalCreated.emit(Unit)
                // The screen's one-shot signal is sent only after both app-wide emissions have
                // returned.
                _eventFlow.send(ChannelSignal)
              }
              .onFailure { ex ->
                logger.report(ex)
                _viewState.value = _viewState.value.copy(isLoading = false)
                viewEvents.emit(
                    ToastMessage(
                        descriptionRes = h.k(ex),
                        messageRes = h.j(ex),
                        type = ToastMessageType.Error))
              }
        }
      }
    }
  }
}
