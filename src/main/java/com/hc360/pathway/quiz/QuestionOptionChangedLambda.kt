/*
 * After a 350 ms pause, reports the changed question's position in options, or -1 if it is absent.
 */
package com.hc360.pathway.quiz

import com.hc360.entities.QuizQuestion
import kotlinx.coroutines.delay

private suspend fun QuizViewModel.questionOptionChangedLambda(
    options: List<QuizQuestion>,
    question: QuizQuestion
) {
    delay(350)
    onQuestionAnswered(options.indexOfFirst { it.id == question.id })
}
