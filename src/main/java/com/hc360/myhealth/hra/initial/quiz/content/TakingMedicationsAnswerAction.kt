/*
 * Builds a no-argument callback that reports a medication answer. onAnswer gets index where the
 * other actions pass question.id, along with the given type and choice, and medicationDetail.value
 * instead of null as the fourth argument.
 */
package com.hc360.myhealth.hra.initial.quiz.content

import com.hc360.entities.HRAQuestionChoiceDetail
import com.hc360.entities.HRASurveyQuestionType
import com.hc360.entities.HRATakingMedicationsQuestionChoiceDetail
import hra.quiz.UpdateSelectionQuestion

private class TakingMedicationsAnswerAction(
    private val onAnswer: (UpdateSelectionQuestion) -> Unit,
    private val index: Int,
    private val type: HRASurveyQuestionType,
    private val choice: HRAQuestionChoiceDetail,
    private val medicationDetail: HRATakingMedicationsQuestionChoiceDetail
) : () -> Unit {
    override fun invoke() {
        onAnswer(UpdateSelectionQuestion(index, type, choice, medicationDetail.value))
    }
}
