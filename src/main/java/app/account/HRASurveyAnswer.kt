package app.account

import com.hc360.entities.HRASurveyQuestionType

/**
 * An individual survey answer.
 */
data class HRASurveyAnswer(
    /**
     * Id of the survey session.
     */
    val surveySessionId: String,

    /**
     * Question Type.
     * See HRASurveyQuestionType enum for a list of valid types.
     */
    val questionType: HRASurveyQuestionType,

    /**
     * Id of the question.
     */
    val questionId: Int,

    /**
     * List of answers.
     */
    val answers: List<String>,

    /**
     * True if on medications, False if not on medications,
     * otherwise null.
     */
    val isTakingMedications: Boolean?,
) {
}
