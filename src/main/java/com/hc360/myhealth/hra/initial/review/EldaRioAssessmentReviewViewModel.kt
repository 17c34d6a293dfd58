/*
 * Keeps the review screen's state for one survey and starts its submission. The state begins with
 * the survey's questions and isLoading false. A Submit interaction sets isLoading and then
 * launches submitSurvey in viewModelScope, so that work is cancelled along with the view model.
 * viewState and mutableViewState expose the same MutableStateFlow, one read-only and one writable,
 * and eventFlow and eventChannel likewise share one buffered channel.
 */
package com.hc360.myhealth.hra.initial.review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hc360.entities.HRASurvey
import com.hc360.repository.HealthContentRepository
import app.eldario.review.EldaRioAssessmentReviewEvent
import app.eldario.review.EldaRioAssessmentReviewViewState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.Logger
import app.navigation.actions2.ScheduleEvent
import app.navigation.actions2.ChannelSignal

class EldaRioAssessmentReviewViewModel(
    internal val survey: HRASurvey,
    internal val repository: HealthContentRepository,
    internal val logger: Logger
) : ViewModel() {
    /**
     * receiveAsFlow hands each event to one collector only, and the buffer holds events sent while
     * no one is collecting.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow: Flow<ScheduleEvent> = _eventFlow.receiveAsFlow()
    private val _viewState = MutableStateFlow(EldaRioAssessmentReviewViewState(emptyList(), false))
    val viewState: StateFlow<EldaRioAssessmentReviewViewState> = _viewState

    init {
        _viewState.value = _viewState.value.copy(questions = survey.questions)
    }

    fun onUserInteraction(userInteract: EldaRioAssessmentReviewEvent) {
        // Any other event is ignored, and isLoading is set before the launch so the screen shows
        // loading first.
        if (userInteract == EldaRioAssessmentReviewEvent.Submit) {
            _viewState.value = _viewState.value.copy(isLoading = true)
            viewModelScope.launch {
                submitSurvey()
            }
        }
    }

    internal val mutableViewState: MutableStateFlow<EldaRioAssessmentReviewViewState> get() = _viewState

    internal val eventChannel: Channel<ScheduleEvent> get() = _eventFlow

    /** The events the screen collects: navigation after the survey is submitted, toasts. */
    fun getNavigationEvents(): Flow<ScheduleEvent> = eventFlow
}
