/*
 * Wraps one multiple-choice option as a no-argument callback that passes the option to onAnswer
 * unchanged, along with its question's id and type.
 */
package com.hc360.myhealth.hra.initial.quiz.content

import com.hc360.entities.HRAQuestionChoiceDetail
import com.hc360.entities.HRASurveyQuestionDetail
import hra.quiz.UpdateSelectionQuestion

private class MultipleChoiceAnswerAction(
    private val onAnswer: (UpdateSelectionQuestion) -> Unit,
    private val question: HRASurveyQuestionDetail,
    private val choice: HRAQuestionChoiceDetail
) : () -> Unit {
    override fun invoke() {
        onAnswer(UpdateSelectionQuestion(question.id, question.type, choice, null))
    }
}
