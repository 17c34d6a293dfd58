package models

/** A health risk assessment survey as the user answered it, question by question. */
data class HraSurvey(
    val questions: List<SurveyQuestion>,
)
