/*
 * A question update that carries the entered text for the question with questionId.
 */
package hra.quiz

import com.hc360.entities.HRASurveyQuestionType

data class UpdateTextQuestion(
  val questionId: Int,
  val questionType: HRASurveyQuestionType,
  val textValue: String
) : QuestionUpdateAction()
