/*
 * View model for a single-choice department picker. It loads departments when created, publishes
 * them through a StateFlow, and sends one-off events through a buffered channel. A toggle updates
 * the list on screen at once and then saves the chosen department in its own coroutine. A
 * successful save emits userEdited on AppEventBus; a failed one is logged and shown as an error
 * toast. A refresh sets loading, clears the error and loads again. Loads run under an exception
 * handler that is built with a reference to this view model.
 */
package com.hc360.profile.departments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hc360.core.ToastMessageType
import com.hc360.repository.ProfileRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import departmentui.CoroutineErrorHandler
import departmentui.DepartmentToggleInteraction
import departmentui.DepartmentViewState
import departmentui.RefreshInteraction
import departmentui.UserInteraction
import departmentui.copyWithSelected
import departmentui.isSelected
import events.errorMessageRes
import events.errorTitleRes
import app.events.AppEventBus
import app.events.ToastMessage
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.Logger
import app.navigation.actions2.ScheduleEvent

@HiltViewModel
class DepartmentViewModel @Inject constructor(
    private val repository: ProfileRepository,
    private val logger: Logger,
) : ViewModel() {

    /**
     * Only the load coroutines use this handler; the save coroutine catches its failures itself.
     */
    private val exceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler.Key, this)

    /**
     * BUFFERED lets events be sent while no collector is active; receiveAsFlow delivers each event
     * to only one collector.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow: Flow<ScheduleEvent> = _eventFlow.receiveAsFlow()

    /**
     * It starts in the loading state, so the first frame shows progress before the init load
     * completes.
     */
    private val _viewState = MutableStateFlow(
        DepartmentViewState(isLoading = true, error = null, departments = emptyList())
    )
    val viewState: StateFlow<DepartmentViewState> = _viewState

    init {
        loadOrReload()
    }

    private fun loadOrReload() {
        viewModelScope.launch(exceptionHandler) {
            // The state is read before the suspending fetch, so the result is copied onto the
            // state as it was when the load began.
            val viewState = _viewState.value
            val departments = repository.getDepartments()
            _viewState.value = viewState.copy(
                isLoading = false,
                departments = departments,
            )
        }
    }

    fun onUserInteract(userInteract: UserInteraction) {
        when (userInteract) {
            is DepartmentToggleInteraction -> {
                // Single choice: with A, B and C and B toggled, only B ends up selected. Toggling
                // the already selected item keeps it selected.
                val selectedId = userInteract.department.id
                val modifiedDepartments = _viewState.value.departments.map {
                    if (it.id == selectedId) {
                        it.copyWithSelected(isSelected = true)
                    } else {
                        it.copyWithSelected(isSelected = false)
                    }
                }

                _viewState.value = _viewState.value.copy(
                    departments = modifiedDepartments
                )

                // Selection is already shown before the save finishes, and a failure does not undo
                // it in the state.
                viewModelScope.launch {
                    // Cancellation is passed on, but a timeout is reported like any other failure.
                    val result = try {
                        // If no item matched the id, first throws NoSuchElementException, which
                        // the catch-all clause turns into a failure toast.
                        Result.success(repository.updateDepartment(modifiedDepartments.first { it.isSelected }))
                    } catch (e: TimeoutCancellationException) {
                        // TimeoutCancellationException is a subclass of CancellationException, so
                        // this clause has to come before the rethrow to be reached.
                        Result.failure(e)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    // Edit profile and the profile read the saved department again.
                    result.onSuccess { AppEventBus.userEdited.emit(Unit) }
                    result.onFailure {
                        logger.report(it)
                        val title = it.errorTitleRes()
                        val message = it.errorMessageRes()
                        AppEventBus.viewEvents.emit(
                            ToastMessage(title, descriptionRes = message, type = ToastMessageType.Error)
                        )
                    }
                }
            }
            // The departments already loaded stay in the state while the reload runs.
            RefreshInteraction -> {
                _viewState.value = _viewState.value.copy(
                    isLoading = true,
                    error = null,
                )
                // The reload reads the state after this reset, so its result keeps the error
                // cleared.
                loadOrReload()
            }
        }
    }

    /** A failed load: loading ends and the error is shown, with a retry through RefreshInteraction. */
    internal fun onLoadFailed(error: Throwable) {
        // The departments loaded earlier are kept next to the error.
        logger.report(error)
        _viewState.value = _viewState.value.copy(isLoading = false, error = error)
    }
}
