/*
 * Draws one answer option of a multi-choice question as a checkbox. The caller decides whether it
 * shows as checked, and a tap only sends an OptionSelected event with the question id and this
 * option.
 */
package com.hc360.pathway.quiz

import androidx.compose.runtime.Composable
import com.hc360.entities.QuestionOption
import com.hc360.entities.QuizQuestion
import com.hc360.uicommons.components.AppCheckboxOption
import com.hc360.uicommons.foundation.AppTheme
import events.QuizEvent

@Composable
internal fun OptionMultiChoiceSelect(
    onEvent: (QuizEvent) -> Unit,
    question: QuizQuestion,
    opt: QuestionOption,
    selected: Boolean,
) {

    AppCheckboxOption(
        null,
        opt.text,
        AppTheme.typography.body,
        selected,
        { onEvent(QuizEvent.OptionSelected(question.id, opt)) },
        false
    )

}
