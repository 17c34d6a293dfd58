package com.hc360.myhealth.hra.initial.quiz.content

import com.hc360.entities.HRAQuestionChoiceDetail
import com.hc360.entities.HRASurveyQuestionDetail
import hra.quiz.UpdateSelectionQuestion

private class SingleChoiceAnswerAction(
    private val onAnswer: (UpdateSelectionQuestion) -> Unit,
    private val question: HRASurveyQuestionDetail,
    private val choice: HRAQuestionChoiceDetail
) : () -> Unit {
    /**
     * A null selected counts as unselected, so the first tap on a lone option selects it; any
     * medication sub-question on it is cleared.
     */
    override fun invoke() {
        // A question with a single option toggles it; otherwise the tapped option is sent as is
        val newChoice =
            if (question.selections.size == 1) choice.copy(selected = choice.selected != true, takingMedicationsQuestion = null)
            else choice

        onAnswer(UpdateSelectionQuestion(question.id, question.type, newChoice, null))
    }
}
