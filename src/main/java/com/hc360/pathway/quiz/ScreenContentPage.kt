/*
 * Draws one quiz page. It shows the question stem and then each option, either as a radio button
 * or as a checkbox, inside a column that scrolls vertically. A scrollbar is bound to the same
 * scroll state. Checked marks come from each option's own selected flag. A tap only sends an
 * event, so the marks change only when new question data is composed.
 */
package com.hc360.pathway.quiz

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.hc360.entities.QuestionType
import com.hc360.entities.QuizQuestion
import com.hc360.uicommons.components.AppScrollbar
import com.hc360.uicommons.foundation.AppTheme
import events.QuizEvent
import app.theme.Dimens

@Composable
internal fun ScreenContentPage(
    pageIndex: Int,
    questions: List<QuizQuestion>,
    scrollState: ScrollState,
    onEvent: (QuizEvent) -> Unit,
) {

    // Indexing throws if pageIndex is out of range. The pager in this package sets its page count
    // to questions.size, so its indices stay valid.
    val question = questions[pageIndex]

    val modifier = Modifier.fillMaxSize().padding(horizontal = Dimens.contentSpacing)

    // Scrolling uses the scroll state passed in. That state is shared across pages, so it is not
    // reset when the page changes.
    Column(modifier.verticalScroll(scrollState)) {

        Spacer(modifier = Modifier.height(Dimens.contentSpacing))
        Text(question.stem, Modifier.fillMaxWidth(), style = AppTheme.typography.title)

        Spacer(modifier = Modifier.height(Dimens.contentSpacing))

        for (opt in question.options) {

            // Only SINGLE_CHOICE gets radio buttons. Every other question type, including any
            // added later, falls through to checkboxes.
            when (question.type) {
                QuestionType.SINGLE_CHOICE -> {
                    OptionSingleChoiceSelect(onEvent, question, opt, opt.selected)
                }

                else -> {
                    OptionMultiChoiceSelect(onEvent, question, opt, opt.selected)
                }

            }

            Spacer(modifier = Modifier.height(8.dp))

        }

        Spacer(modifier = Modifier.height(Dimens.contentSpacing))

    }

    // The scrollbar is emitted after the column and reads the same scrollState, so it follows the
    // content's scroll position.
    AppScrollbar(scrollState)


}
