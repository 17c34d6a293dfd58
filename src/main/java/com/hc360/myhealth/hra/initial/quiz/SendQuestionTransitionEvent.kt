/*
 * Sends PreviousQuestion when toIndex is below fromIndex, else NextQuestion, so a move from 2 to 2
 * counts as next.
 */
package com.hc360.myhealth.hra.initial.quiz

import hra.quiz.BackPressedEvent

internal suspend fun EldaRioAssessmentQuizViewModel.sendQuestionTransitionEvent(fromIndex: Int, toIndex: Int) {
    if (fromIndex > toIndex) {
        eventChannel.send(BackPressedEvent.PreviousQuestion)
    } else {
        eventChannel.send(BackPressedEvent.NextQuestion)
    }
}
