/*
 * Adapts one multiple-choice option to a callback that takes a Boolean. Whatever Boolean arrives,
 * it sends the option as stored to onAnswer, with the question's id and type and a null fourth
 * argument.
 */
package com.hc360.myhealth.hra.initial.quiz.content

import com.hc360.entities.HRAQuestionChoiceDetail
import com.hc360.entities.HRASurveyQuestionDetail
import hra.quiz.UpdateSelectionQuestion

private class MultipleChoiceCheckedAction(
    private val onAnswer: (UpdateSelectionQuestion) -> Unit,
    private val question: HRASurveyQuestionDetail,
    private val choice: HRAQuestionChoiceDetail
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onAnswer(UpdateSelectionQuestion(question.id, question.type, choice, null))
    }
}
