/*
 * A callable that, when invoked, launches in the view model's scope and sends a navigation event
 * opening the review for the current survey, which must already be loaded.
 */
package com.hc360.myhealth.hra.initial.quiz

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import hra.quiz.EldaRioAssessmentReviewAction
import hra.quiz.NavigateAction

internal class OnUserInteractAction(private val viewModel: EldaRioAssessmentQuizViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.eventChannel.send(
                NavigateAction(EldaRioAssessmentReviewAction(viewModel.mutableViewState.value.survey!!))
            )
        }
    }
}
