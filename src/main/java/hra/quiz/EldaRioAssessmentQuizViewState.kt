/*
 * Holds the quiz screen's display state: loading flags, next-button state, any error, the survey,
 * and the index of the question shown.
 */
package hra.quiz

import com.hc360.entities.HRASurvey

data class EldaRioAssessmentQuizViewState(
  val isLoading: Boolean,
  val isNextButtonLoading: Boolean,
  val isNextButtonEnabled: Boolean,
  val error: Throwable?,
  val isLastQuestion: Boolean,
  val survey: HRASurvey?,
  val questionIndex: Int
)
