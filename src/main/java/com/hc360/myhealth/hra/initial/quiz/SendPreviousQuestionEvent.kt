/*
 * Suspends until the event channel accepts a PreviousQuestion back-press event.
 */
package com.hc360.myhealth.hra.initial.quiz

import hra.quiz.BackPressedEvent

internal suspend fun EldaRioAssessmentQuizViewModel.sendPreviousQuestionEvent() {
    eventChannel.send(BackPressedEvent.PreviousQuestion)
}
