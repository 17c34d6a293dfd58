/*
 * Holds the create-goal form state and turns user actions into state changes or a repository call.
 * UpdateGoal edits recompute field readiness, button enablement and keyboard type. CreateGoal sets
 * the loading flag, adjusts nicotine goals, then launches createGoal on the view-model scope. The
 * outcome is reported as toasts through the app-wide event bus, and a successful create also sends
 * a one-off signal on eventFlow.
 */
package com.hc360.mypath.goals.create

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.AppEventBus
import app.events.ToastMessage
import com.hc360.core.ToastMessageType
import com.hc360.entities.Frequency
import com.hc360.entities.Status
import com.hc360.entities.TaskType
import com.hc360.mypath.R
import com.hc360.repository.GoalRepository
import goals.ui.Action
import creategoal.CreateGoal
import goals.ui.CreateGoalViewState
import goals.ui.UpdateGoal
import dagger.hilt.android.lifecycle.HiltViewModel
import app.navigation.actions2.ChannelSignal
import app.navigation.actions2.ScheduleEvent
import javax.inject.Inject
import com.hc360.entities.toStoredAmount
import app.merged.h
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.Logger
import app.account.GoalCreate

@HiltViewModel
internal class CreateGoalViewModel @Inject constructor(
    private val repository: GoalRepository,
    private val logger: Logger,
) : ViewModel() {
    /**
     * Buffered channel exposed through receiveAsFlow, so each signal is delivered to only one
     * collector, and a send waits only when the buffer is full.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow: Flow<ScheduleEvent> = _eventFlow.receiveAsFlow()

    private val _viewState = MutableStateFlow(CreateGoalViewState())
    val viewState: StateFlow<CreateGoalViewState> = _viewState

    fun onUserInteract(userInteract: Action) {
        when (userInteract) {
            is CreateGoal -> {
                _viewState.value = _viewState.value.copy(isLoading = true)
                // Nicotine-use goals are stored as already completed, with a one-time frequency
                // and an amount of "0", replacing whatever the form held.
                if (_viewState.value.type == TaskType.NICOTINE_USE) {
                    _viewState.value = _viewState.value.copy(
                        frequency = Frequency.ONCE,
                        goal = "0",
                        status = Status.COMPLETED,
                    )
                }
                viewModelScope.launch {
                    createGoal()
                }
            }

            is UpdateGoal -> {
                val newViewState = userInteract.viewState

                //Update fields readiness state
                val fieldErrors = CreateGoalScreen.CREATE_GOAL.fieldErrors()

                // Entries mean null for not filled, true for invalid and false for ready. A null
                // goal gives null, "" gives true and "5" gives false. END_DATE is false once a
                // date is picked and null otherwise.
                fieldErrors[CreateGoalFields.GOAL.ordinal] = newViewState.goal?.isEmpty()
                fieldErrors[CreateGoalFields.END_DATE.ordinal] = if (newViewState.endDate != null) false else null

                //Update create button readiness state
                val isCreateButtonDisabled = fieldErrors.any { it == null || it == true } ||
                    newViewState.frequency == null || newViewState.type == null

                // Compared against the stored state before that state is replaced below.
                val hasTaskTypeChanged = newViewState.type != _viewState.value.type

                _viewState.value = newViewState.copy(
                    isCreateButtonEnabled = isCreateButtonDisabled.not(),
                    isDecimalKeyboard = TaskType.getNonDecimalTypes().contains(newViewState.type).not(),
                    // Clears the current goal if user switches Goal Category
                    goal = if (hasTaskTypeChanged) null else newViewState.goal,
                )
            }
        }
    }

    private suspend fun createGoal() {
        // The non-null assertions and toFloat run inside the try, so a missing field or an amount
        // that cannot be parsed becomes a failed Result rather than an uncaught exception.
        val result = try {
            Result.success(
                repository.createGoal(
                    goalCreate = GoalCreate(
                        endDate = _viewState.value.endDate!!,
                        type = _viewState.value.type!!,
                        frequency = _viewState.value.frequency!!,
                        goal = _viewState.value.type!!.toStoredAmount(_viewState.value.goal!!.toFloat()),
                        status = _viewState.value.status ?: Status.ACTIVE,
                    ),
                )
            )
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException is a subclass of CancellationException, so this clause
            // must come first for timeouts to be reported as failures instead of being rethrown.
            Result.failure(e)
        } catch (e: CancellationException) {
            // Do not post error if this request is just cancelled.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        // On success the code notifies goal listeners, clears loading, shows a confirmation and
        // then signals the screen. On failure it logs the error, clears loading and shows an error
        // toast whose message and description are derived from the throwable.
        if (result.isSuccess) {
            AppEventBus.goalCreated.emit(Unit)
            _viewState.value = _viewState.value.copy(isLoading = false)
            //view / UI Event
            AppEventBus.viewEvents.emit(
                ToastMessage(
                    messageRes = R.string.value_goal_created,
                    type = ToastMessageType.Confirmation,
                )
            )

            _eventFlow.send(ChannelSignal)
        } else {
            val throwable = result.exceptionOrNull()!!
            logger.report(throwable)
            _viewState.value = _viewState.value.copy(isLoading = false)
            AppEventBus.viewEvents.emit(
                ToastMessage(
                    messageRes = h.k(throwable),
                    descriptionRes = h.j(throwable),
                    type = ToastMessageType.Error,
                )
            )
        }
    }

}
