/*
 * Holds the review screen's question list and loading flag as read-only values. copy returns a new
 * instance with either field replaced, so a state is never changed in place, and equality compares
 * both fields.
 */
package app.eldario.review

import com.hc360.entities.HRASurveyQuestionDetail

class EldaRioAssessmentReviewViewState (

    val questions: List<HRASurveyQuestionDetail>,
    val isLoading: Boolean,
) {
    /**
     * Parameters run isLoading then questions, the reverse of the constructor, so positional calls
     * must follow this order.
     */
    fun copy(
        isLoading: Boolean = this.isLoading,
        questions: List<HRASurveyQuestionDetail> = this.questions,
    ): EldaRioAssessmentReviewViewState {
        return EldaRioAssessmentReviewViewState(questions, isLoading)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EldaRioAssessmentReviewViewState) return false

        if (isLoading != other.isLoading) return false
        if (questions != other.questions) return false

        return true
    }

    override fun hashCode(): Int {
        // Seeds the hash with 1 or 0 from the flag, then mixes in the list hash with a multiplier
        // of 31.
        var result = if (isLoading) 1 else 0
        result = 31 * result + questions.hashCode()
        return result
    }

    override fun toString(): String {
        return "EldaRioAssessmentReviewViewState(isLoading=$isLoading, questions=$questions)"
    }
}
