/*
 * Holds a composable lambda that shows the unanswered-questions close warning from string
 * resources as a Material Text.
 */
package com.hc360.uicommons.quiz

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.hc360.uicommons.R

val QuizCloseDialogText2: @Composable () -> Unit = {
    Text(stringResource(R.string.unanswered_questions_present_close))
}
