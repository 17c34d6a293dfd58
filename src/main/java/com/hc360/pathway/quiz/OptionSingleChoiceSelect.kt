/*
 * Draws one answer option of a single-choice question as a radio button. The caller decides
 * whether it is selected, and a tap only sends an OptionSelected event with the question id and
 * this option.
 */
package com.hc360.pathway.quiz

import androidx.compose.runtime.Composable
import com.hc360.entities.QuestionOption
import com.hc360.entities.QuizQuestion
import com.hc360.uicommons.components.AppRadioButtonOption
import com.hc360.uicommons.foundation.AppTheme
import events.QuizEvent

@Composable
internal fun OptionSingleChoiceSelect(
    onEvent: (QuizEvent) -> Unit,
    question: QuizQuestion,
    opt: QuestionOption,
    selected: Boolean,
) {

    AppRadioButtonOption(
        null,
        opt.text,
        AppTheme.typography.body,
        selected,
        { onEvent(QuizEvent.OptionSelected(question.id, opt)) },
        false
    )

}
