/*
 * Holds a composable lambda that shows the close-confirmation question from string resources as a
 * Material Text.
 */
package com.hc360.uicommons.quiz

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.hc360.uicommons.R

val QuizCloseDialogText1: @Composable () -> Unit = {
    Text(stringResource(R.string.are_you_sure_want_to_close))
}
