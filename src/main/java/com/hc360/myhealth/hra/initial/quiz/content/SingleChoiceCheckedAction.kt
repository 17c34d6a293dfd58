/*
 * Turns one single-choice option into a Boolean callback. The callback sends onAnswer a copy of
 * the option with its stored selection flipped.
 */
package com.hc360.myhealth.hra.initial.quiz.content

import com.hc360.entities.HRAQuestionChoiceDetail
import com.hc360.entities.HRASurveyQuestionDetail
import hra.quiz.UpdateSelectionQuestion

private class SingleChoiceCheckedAction(
    private val onAnswer: (UpdateSelectionQuestion) -> Unit,
    private val question: HRASurveyQuestionDetail,
    private val choice: HRAQuestionChoiceDetail
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // A null selected counts as unselected, so null or false becomes true and true becomes
        // false. The copy also drops takingMedicationsQuestion.
        val newChoice = choice.copy(selected = choice.selected != true, takingMedicationsQuestion = null)

        onAnswer(UpdateSelectionQuestion(question.id, question.type, newChoice, null))
    }
}
