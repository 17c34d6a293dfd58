package com.hc360.pathway

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.ToastMessage
import app.events.AppEventBus.pathwayLastReadSection
import app.events.AppEventBus.pathwaySuccessfullyFinished
import app.events.AppEventBus.pathwayTodo
import app.events.AppEventBus.viewEvents as toastMessages
import app.navigation.actions2.ScheduleEvent
import com.hc360.core.ToastMessageType
import com.hc360.entities.PathwayDetails
import com.hc360.entities.PathwayQuizStatus
import com.hc360.entities.Status
import com.hc360.repository.PathwayRepository
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.concurrent.CancellationException
import logging.Logger
import reporting.ErrorReporter
import pathway.ActionQuiz
import pathway.ActionSections
import state.PathwayExceptionHandler
import pathway.PathwayAction as PathwayInteraction
import pathway.PathwayAction as PathwayInteractions
import app.merged.h
import pathway.PathwayViewState

class PathwayViewModel(
    private val repository: PathwayRepository,
    internal val logger: Logger,
    private val pathwayId: UUID
) : ViewModel() {

    private val exceptionHandler = PathwayExceptionHandler(viewModel = this)

    /**
     * Buffered channel read via receiveAsFlow: each event reaches only one collector, and events
     * sent before collection starts wait in the buffer.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow: Flow<ScheduleEvent> = _eventFlow.receiveAsFlow()

    /**
     * Starts loading with no pathway, so the screen shows progress until the first
     * applyPathwayDetails call clears isLoading.
     */
    internal val _viewState = MutableStateFlow(
        PathwayViewState(
            isLoading = true,
            error = null,
            isAddToTodoLoading = false,
            pathway = null,
            titleButtonNextScreen = null,
            navDirections = null,
            showAddToTodo = false
        )
    )
    val viewState: StateFlow<PathwayViewState> = _viewState

    init {
        loadOrReload()
        viewModelScope.launch {
            // loadOrReload only launches and returns, so collectLatest cancels nothing; two quick
            // events start two fetches, and the one finishing last sets the state.
            merge(pathwayLastReadSection, pathwaySuccessfullyFinished).collectLatest {
                loadOrReload()
            }
        }
    }

    fun loadOrReload() {
        viewModelScope.launch(exceptionHandler) {
            repository.getMyPathway(pathwayId = pathwayId).also { pathway ->
                applyPathwayDetails(pathway = pathway)
            }
        }
    }

    private fun applyPathwayDetails(pathway: PathwayDetails) {
        // Worked example with 5 sections: PENDING and lastSectionRead 5 gives "start quiz".
        // PENDING with 3 read, or any status with 3 read, gives "read next section". Not PENDING with 5
        // read falls to "see scores".
        val isFinishPathway =
            pathway.quizStatus == PathwayQuizStatus.PENDING && pathway.lastSectionRead == pathway.sections.size
        val readThePathway =
            pathway.quizStatus == PathwayQuizStatus.PENDING || pathway.lastSectionRead < pathway.sections.size
        // True only when status is not PENDING and lastSectionRead is at least the section count.
        val nextSectionAvailable = !isFinishPathway && !readThePathway

        // Copying the current state leaves error and isAddToTodoLoading as they were; Reload is
        // what clears error.
        _viewState.value = viewState.value.copy(
            isLoading = false,
            pathway = pathway,
            titleButtonNextScreen = when {
                // Must stay first: a finished pathway is PENDING, so readThePathway is also true
                // and would win if it were ordered ahead.
                isFinishPathway -> R.string.pathway_start_quiz_button
                readThePathway -> R.string.pathway_read_next_section_button
                nextSectionAvailable -> R.string.pathway_see_scores_button
                else -> null
            },
            navDirections = when {
                isFinishPathway -> ActionQuiz(pathwayDetails = pathway)
                // Read-next and see-scores both navigate to ActionSections with the same details;
                // only the button title differs.
                readThePathway -> ActionSections(pathway)
                nextSectionAvailable -> ActionSections(pathway)
                else -> null
            },
            showAddToTodo = pathway.status == Status.AVAILABLE
        )
    }

    fun onUserInteract(userInteract: PathwayInteraction) {
        when (userInteract) {
            PathwayInteractions.AddToTodo -> {
                val pathway = _viewState.value.pathway ?: return
                _viewState.value = viewState.value.copy(isAddToTodoLoading = true)

                viewModelScope.launch {
                    // Timeouts become failures; any other cancellation is rethrown.
                    val result = try {
                        Result.success(repository.addPathwayToTodoList(pathwayId = pathway.id))
                    } catch (e: TimeoutCancellationException) {
                        Result.failure(e)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    // Sets pathway and showAddToTodo directly rather than through
                    // applyPathwayDetails, so the button title and navDirections keep their
                    // earlier values.
                    result.onSuccess { pathwayDetails ->
                        _viewState.value =
                            viewState.value.copy(
                                isAddToTodoLoading = false,
                                pathway = pathwayDetails,
                                showAddToTodo = pathwayDetails.status == Status.AVAILABLE
                            )
                        // This view model does not collect pathwayTodo, so the emit notifies other
                        // listeners without reloading here.
                        pathwayTodo.emit(Unit)

                        toastMessages.emit(
                            ToastMessage(
                                type = ToastMessageType.Confirmation, messageRes = R.string.add_to_todo_button
                            )
                        )
                    }.onFailure {
                        _viewState.value =
                            viewState.value.copy(
                                isAddToTodoLoading = false
                            )
                        // Requires logger to also implement ErrorReporter; otherwise the cast
                        // throws here.
                        with(logger as ErrorReporter) { report(it) }

                        toastMessages.emit(
                            ToastMessage(
                                type = ToastMessageType.Error,
                                messageRes = h.j(it),
                                descriptionRes = h.k(it)
                            )
                        )
                    }
                }
            }

            PathwayInteractions.Reload -> {
                // Shows loading and clears error first, since loadOrReload itself never sets
                // isLoading back to true.
                _viewState.value = viewState.value.copy(isLoading = true, error = null)
                loadOrReload()
            }
        }
    }

}
