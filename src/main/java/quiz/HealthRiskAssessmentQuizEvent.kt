package quiz

import com.hc360.entities.HRAQuestionChoiceDetail
import com.hc360.entities.HRASurveyAnswerSelectionType
import com.hc360.entities.HRASurveyQuestionDetail
import com.hc360.entities.HRASurveyQuestionType
import com.hc360.entities.HRATakingMedicationsQuestionChoiceDetail
import hra.quiz.NavigationActions
import hra.quiz.NextQuestionInteraction
import hra.quiz.QuestionUpdateAction
import hra.quiz.ReloadInteraction
import hra.quiz.UpdateSelectionQuestion
import hra.quiz.UpdateTextQuestion

/** What the user does on the assessment questionnaire screen. */
sealed class HealthRiskAssessmentQuizEvent {
    /** A choice of a question was tapped. */
    data class OnChoiceSelected(val question: HRASurveyQuestionDetail, val choice: HRAQuestionChoiceDetail) :
        HealthRiskAssessmentQuizEvent()

    /** An answer of the taking-medications follow-up under the chosen choice was tapped. */
    data class OnMedicationChoiceSelected(
        val questionId: Int,
        val questionType: HRASurveyQuestionType,
        val choice: HRAQuestionChoiceDetail,
        val medicationChoice: HRATakingMedicationsQuestionChoiceDetail,
    ) : HealthRiskAssessmentQuizEvent()

    /** The text answer of a question changed. */
    data class OnTextAnswerChanged(val question: HRASurveyQuestionDetail, val text: String) :
        HealthRiskAssessmentQuizEvent()

    /** The pager shows the question of this page. */
    data class OnPageChanged(val page: Int) : HealthRiskAssessmentQuizEvent()

    /** The footer button was pressed; isLastQuestion tells its two labels apart. */
    data class OnFooterButtonClicked(val isLastQuestion: Boolean) : HealthRiskAssessmentQuizEvent()

    /** Retry after a failed load. */
    object OnRetry : HealthRiskAssessmentQuizEvent()

    /**
     * The view model's form of the event. A lone choice of a single-choice question is toggled
     * here; a page shown means the question before it was left; the footer submits the answer and
     * moves on, or on the last question opens the review.
     */
    fun toQuestionUpdateAction(): QuestionUpdateAction = when (this) {
        is OnChoiceSelected -> UpdateSelectionQuestion(
            question.id,
            question.type,
            if (question.selectionType == HRASurveyAnswerSelectionType.SINGLE && question.selections.size == 1) {
                choice.copy(selected = choice.selected != true)
            } else {
                choice
            },
            null
        )
        is OnMedicationChoiceSelected -> UpdateSelectionQuestion(
            questionId,
            questionType,
            choice.copy(selected = true),
            medicationChoice.value
        )
        is OnTextAnswerChanged -> UpdateTextQuestion(question.id, question.type, text)
        is OnPageChanged -> NextQuestionInteraction(page - 1)
        is OnFooterButtonClicked -> if (isLastQuestion) NavigationActions.Continue else NavigationActions.Skip
        OnRetry -> ReloadInteraction
    }
}
