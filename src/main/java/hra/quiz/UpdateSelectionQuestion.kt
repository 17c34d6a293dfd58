/*
 * A question update that carries the chosen option for the question with questionId, plus an
 * optional medications flag.
 */
package hra.quiz

import com.hc360.entities.HRAQuestionChoiceDetail
import com.hc360.entities.HRASurveyQuestionType

data class UpdateSelectionQuestion(
  val questionId: Int,
  val questionType: HRASurveyQuestionType,
  val questionOption: HRAQuestionChoiceDetail,
  val isTakingMedications: Boolean?
) : QuestionUpdateAction()
