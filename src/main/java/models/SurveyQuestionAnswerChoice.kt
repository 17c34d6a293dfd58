package models

/** A choice offered by a survey question: the value sent back as the answer, and its text. */
data class SurveyQuestionAnswerChoice(
    val id: String,
    val answer: String,
)
