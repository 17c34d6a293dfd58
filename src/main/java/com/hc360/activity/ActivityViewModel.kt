/*
 * Loads one activity, from the platform repository or the regular one depending on
 * isPlatformActivity, and holds it with loading, error, to-do and proof fields in a single
 * StateFlow that the screen renders. handleUserInteract is the only entry point: it either edits
 * the state directly or launches a coroutine that calls a repository. After each repository
 * change, updated() signals the app-wide bus, and most paths then call loadOrReload() so the shown
 * activity reflects the saved result. Every state change replaces the whole ActivityViewState with
 * a copy.
 */
package com.hc360.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.Activity2
import app.account.ActivityProof
import app.events.AppEventBus
import app.navigation.actions2.ScheduleEvent
import proof.ActivityUserInteraction
import app.todo.proof.ActivityViewState
import app.todo.proof.LoadProof
import app.todo.proof.OnDescriptionAdded
import app.todo.proof.UploadProof
import proof.UserInteract
import com.hc360.entities.Todo
import logging.Logger
import com.hc360.repository.ActivityRepository
import com.hc360.repository.PlatformActivityRepository
import com.hc360.repository.TodoRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ActivityViewModel @AssistedInject constructor(
    @Assisted private val activityId: UUID,
    @Assisted private val isPlatformActivity: Boolean,
    @Assisted private val todo: Todo?,
    private val activityRepository: ActivityRepository,
    private val platformActivityRepository: PlatformActivityRepository,
    private val todoRepo: TodoRepository,
    private val logger: Logger
) : ViewModel() {

    /**
     * The load launches and the proof upload pass this handler. A failure there lands in the view state as error,
     * with loading cleared.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        _viewState.value = _viewState.value.copy(error = throwable, isLoading = false)
    }
    /**
     * Buffered so a send does not wait for a collector; receiveAsFlow hands each event to only one
     * collector.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow: Flow<ScheduleEvent> = _eventFlow.receiveAsFlow()

    private val _viewState = MutableStateFlow(
        ActivityViewState(null, true, false, null, todo, false, "", false, false)
    )
    val viewState: StateFlow<ActivityViewState> = _viewState

    init {
        // The first load starts as soon as the view model exists, with failures sent to
        // exceptionHandler.
        viewModelScope.launch(exceptionHandler) {
            loadOrReload()
        }
    }

    fun handleUserInteract(userInteract: UserInteract) {
        when (userInteract) {
            ActivityUserInteraction.MarkAsDone -> {
                // Ignored while no activity is loaded, for example before the first load finishes
                // or after it fails.
                _viewState.value.activity?.let {
                    markAsDone(it)
                }
            }

            ActivityUserInteraction.AddToTodo -> {
                viewModelScope.launch {
                    addToTodo()
                }
            }
            ActivityUserInteraction.RemoveFromTodo -> {
                viewModelScope.launch {
                    removeFromTodo()
                }
            }

            ActivityUserInteraction.Reload -> {
                // Error is cleared and loading set before the launch, so the screen switches to
                // loading at once.
                _viewState.value = _viewState.value.copy(error = null, isLoading = true)
                viewModelScope.launch(exceptionHandler) {
                    loadOrReload()
                }
            }

            ActivityUserInteraction.TodoSkipped -> {
                _viewState.value.activity?.let { todoSkipped(it) }
            }

            is OnDescriptionAdded -> {
                // Only stored; it is checked when UploadProof arrives.
                _viewState.value = _viewState.value.copy(proofDescription = userInteract.description)
            }
            is UploadProof -> {
                val sendProof = userInteract.sendProof
                val activity = _viewState.value.activity
                activity?.let { activityDetails ->
                    val proofDescription = _viewState.value.proofDescription
                    // Both checks run so both errors can show together; for example, a required
                    // description left as "" with a file attached sets only proofDescriptionError
                    // and skips the upload.
                    val isProofDescriptionError = activityDetails.proofDescriptionRequired &&
                            proofDescription.isEmpty()
                    val isProofFileError = activityDetails.proofFileRequired &&
                            sendProof == null
                    if (isProofDescriptionError || isProofFileError) {
                        _viewState.value = _viewState.value.copy(
                            proofDescriptionError = isProofDescriptionError,
                            proofFileError = isProofFileError
                        )
                    } else {
                        viewModelScope.launch(exceptionHandler) {
                            // The proof sent is the one carried by UploadProof, not the one
                            // LoadProof stored on the activity.
                            uploadProof(
                                activityDetails,  sendProof, proofDescription)
                        }
                    }
                }
            }
            is LoadProof -> {
                val proof = userInteract.sendProof
                val activity = _viewState.value.activity
                activity?.let { activityDetails ->
                    _viewState.value =
                        _viewState.value.copy(activity = activityDetails.copy(sendProof = proof))
                }
            }
        }
    }

    private suspend fun loadOrReload() {
        // A thrown exception leaves the state alone here; the caller's handler, when one is
        // passed, records it.
        val activity = if (isPlatformActivity) {
            platformActivityRepository.getActivity(activityId)
        } else {
            activityRepository.getActivity(activityId)
        }
        _viewState.value = _viewState.value.copy(activity = activity, isLoading = false)
    }

    // Task and reward are read before the coroutine starts.
    private fun markAsDone(activity: Activity2) {
        val task = activity.task
        val reward = activity.reward
        viewModelScope.launch {
            // Marks the activity done, then notifies the bus and reloads the activity.
            activityRepository.markAsDone(activity, task, reward)
            updated()
            loadOrReload()
        }
    }

    private suspend fun addToTodo() {
        todoRepo.addToTodo(activityId, isPlatformActivity)
        updated()
        loadOrReload()
    }

    private suspend fun removeFromTodo() {
        todo?.let { todoRepo.removeFromTodo(it) }
        _viewState.value = _viewState.value.copy(todo = null)
        updated()
        loadOrReload()
    }

    private fun todoSkipped(activity: Activity2) {
        viewModelScope.launch {
            // Unlike the other changes, a skip does not reload the activity afterwards.
            todoRepo.skipTodo(activity, todo)
            updated()
        }
    }

    /** The to-do lists and the activity lists reload. */
    private suspend fun updated() {
        AppEventBus.todoUpdated.emit(Unit)
        AppEventBus.activityUpdated.emit(Unit)
    }

    private suspend fun uploadProof(activity: Activity2, sendProof: ActivityProof?, proofDescription: String) {
        activityRepository.uploadProof(activity, sendProof, proofDescription)
        // Validation errors are cleared only after the repository upload returns without throwing.
        _viewState.value = _viewState.value.copy(proofDescriptionError = false, proofFileError = false)
        updated()
        loadOrReload()
    }

}
