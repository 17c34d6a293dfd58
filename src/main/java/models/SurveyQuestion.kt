package models

import com.hc360.entities.HRASurveyQuestionType

/**
 * One question of the survey with the choices it offers. provideMedicalSupervision marks a question
 * that asks a follow-up about taking medications; lastAnswered is null until the user answers it.
 */
data class SurveyQuestion(
    val id: Int?,
    val question: String,
    val provideMedicalSupervision: Boolean,
    val type: HRASurveyQuestionType,
    val answerChoices: List<SurveyQuestionAnswerChoice>,
    val lastAnswered: SurveyQuestionAnswer?,
)
