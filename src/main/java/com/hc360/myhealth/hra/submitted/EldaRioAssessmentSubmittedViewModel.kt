/*
 * Loads the details of one submitted survey and exposes them as one state holding a loading flag,
 * an error and the questions. Loading starts as soon as the view model is built and runs in
 * viewModelScope, writing its result into the state flow. Any exception in that coroutine goes
 * through the exception handler to onCoroutineError, which logs it and stores it as the screen's
 * error. A user interaction puts the state back to loading and runs the same load again, so the
 * first load and retries share one path.
 */
package com.hc360.myhealth.hra.submitted

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.actions2.ScheduleEvent
import com.hc360.repository.HealthContentRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import eldario.EldaRioAssessmentSubmittedViewState
import eldario.UserInteract
import hra.quiz.CoroutineErrorHandler as ViewModelExceptionHandler
import hra.quiz.CoroutineErrorReceiver
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.Logger

class EldaRioAssessmentSubmittedViewModel @AssistedInject constructor(
    @Assisted private val surveyId: UUID,
    private val repository: HealthContentRepository,
    private val logger: Logger
) : ViewModel(), CoroutineErrorReceiver {

    /**
     * The handler is given this receiver, so exceptions thrown in coroutines launched with it end
     * up in onCoroutineError.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        ViewModelExceptionHandler(CoroutineExceptionHandler.Key, this)

    /**
     * receiveAsFlow hands each event to a single collector, and the buffered channel holds events
     * sent while nothing is collecting, up to its capacity.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow = _eventFlow.receiveAsFlow()

    /**
     * The state starts as loading with no error and no questions, matching the load that init
     * starts at once.
     */
    private val _viewState = MutableStateFlow(
        EldaRioAssessmentSubmittedViewState(isLoading = true, error = null, questions = emptyList())
    )
    val viewState: StateFlow<EldaRioAssessmentSubmittedViewState> = _viewState

    init {
        loadOrReload()
    }

    fun onUserInteract(userInteract: UserInteract) {
        when (userInteract) {
            UserInteract -> {
                // The old error is cleared and loading is shown before retrying, so a failed
                // screen switches straight to the spinner.
                _viewState.value = _viewState.value.copy(isLoading = true, error = null)
                loadOrReload()
            }
        }
    }

    /**
     * Each call launches a new coroutine. The fetch is a suspending call, so the state is only
     * written once it returns.
     */
    private fun loadOrReload() {
        viewModelScope.launch(context = exceptionHandler) {
            val hra = repository.getEldaRioAssessmentSurveyDetails(surveyId)
            // copy keeps the current error. From (isLoading=true, error=null), a reply with three
            // questions gives (false, null, those three), and a null reply gives (false, null,
            // empty list), not an error.
            _viewState.value = _viewState.value.copy(
                isLoading = false,
                questions = hra?.questions.orEmpty()
            )
        }
    }

    /** A failed load is shown as the screen's error, with loading stopped. */
    override fun onCoroutineError(throwable: Throwable) {
        logger.report(throwable)
        // Only the loading flag and error change; any questions already loaded stay in the state.
        _viewState.value = _viewState.value.copy(isLoading = false, error = throwable)
    }
}
