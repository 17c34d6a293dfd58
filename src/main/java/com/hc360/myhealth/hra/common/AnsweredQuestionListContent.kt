package com.hc360.myhealth.hra.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Dimens
import com.hc360.entities.HRASurveyQuestionDetail
import com.hc360.uicommons.foundation.AppTheme

/**
 * The answered assessment: each question in order, followed by the chosen answers (the text of
 * each selected choice, or the typed text).
 */
@Composable
fun AnsweredQuestionListContent(questions: List<HRASurveyQuestionDetail>, modifier: Modifier = Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Dimens.dp16)) {
        questions.forEach { question ->
            Column(verticalArrangement = Arrangement.spacedBy(Dimens.dp4)) {
                Text(text = question.question, style = AppTheme.typography.body1Bold)
                answerTexts(question).forEach { answer ->
                    Text(text = answer, style = AppTheme.typography.body2)
                }
            }
        }
    }
}

/** The texts of a question's answers: selected choices by their label, then any typed text. */
private fun answerTexts(question: HRASurveyQuestionDetail): List<String> {
    val chosen = question.selections
        .filter { it.selected == true || it.value in question.answers }
        .map { it.selection }
    val typed = question.textValue?.takeIf { it.isNotBlank() }
    return if (typed != null) chosen + typed else chosen
}
