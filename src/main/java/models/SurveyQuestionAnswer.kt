package models

import com.hc360.entities.HRASurveyQuestionType
import java.util.Date

/** The user's answer to one survey question. */
data class SurveyQuestionAnswer(
    val answers: List<SurveyQuestionAnswerText>,
    val answerDate: Date?,
    val questionId: Int?,
    val questionType: HRASurveyQuestionType,
)
