/*
 * Holds one immutable snapshot of the quiz screen: loading and error state, the pathway title,
 * forward and finish button flags, and the questions.
 */
package quiz.navigation

import com.hc360.entities.QuizQuestion

data class QuizViewState(
  val isLoading: Boolean,
  val error: Throwable?,
  val titlePathway: String,
  val isForwardEnabled: Boolean,
  val showFinishInsteadOfForward: Boolean,
  val showLoadingInsteadOfFinish: Boolean,
  val questions: List<QuizQuestion>
)
