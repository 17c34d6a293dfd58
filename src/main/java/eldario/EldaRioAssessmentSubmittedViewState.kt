/*
 * Immutable screen snapshot: loading flag, optional error and the survey question details to show.
 */
package eldario

import com.hc360.entities.HRASurveyQuestionDetail

data class EldaRioAssessmentSubmittedViewState(
    val isLoading: Boolean,
    val error: Throwable?,
    val questions: List<HRASurveyQuestionDetail>
)
