package models

/** One value of an answer: the choice's value (or the text typed), and the text shown for it. */
data class SurveyQuestionAnswerText(
    val id: String,
    val text: String,
)
