/*
 * Compose UI pieces for a paged quiz: a footer button that either moves the pager forward one page
 * or reports completion, and a confirmation dialog for closing the quiz. The caller supplies the
 * pager state and the flags that pick the button's role. The dialog's visibility lives in a
 * MutableState owned by the caller, and each way out of the dialog sets it to false.
 */
package com.hc360.uicommons.quiz

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import app.theme.Dimens

import com.google.accompanist.pager.PagerState
import com.hc360.uicommons.R
import com.hc360.uicommons.components.AppButton
import com.hc360.uicommons.components.AppPrimaryButton

import kotlinx.coroutines.launch

@Composable
fun QuizButtonsFooterContent(
    modifier: Modifier,
    pagerState: PagerState,
    showButtons: Boolean,
    isLastPage: Boolean,
    isEnabled: Boolean,
    onFinish: (isFinished: Boolean) -> Unit
) {
    // animateScrollToPage is a suspend function and onClick is not, so the scroll runs in this
    // scope, which is tied to the footer's place in composition.
    val coroutineScope = rememberCoroutineScope()
    val contentModifier = modifier.fillMaxWidth()
        .padding(horizontal = Dimens.dp16, vertical = Dimens.dp24)
    // When showButtons is false nothing is emitted, so the footer takes no space.
    if (showButtons) AppButton(
        modifier = contentModifier.semantics(mergeDescendants = false) {
            // The tag changes with isLastPage so tests can tell the finish role from the next
            // role.
            testTag = if (isLastPage) "quizFinishButton" else "quizNextButton"
        },
        text = stringResource(if (isLastPage) R.string.quiz_finish else R.string.next),
        leadingIcon = null,
        trailingIcon = R.drawable.ic_primary_button_arrow_right,
        enabled = isEnabled,
        loading = false,
        outlined = false,
        primary = true,
        onClick = {
            if (isLastPage) {
                // Always passes true, and the pager does not move on the last page.
                onFinish(true)
            } else {
                // Move on to the next quiz page
                coroutineScope.launch {
                    // This goes from currentPage to currentPage + 1, e.g. from page 2 to page 3.
                    // It relies on the caller setting isLastPage so the pager is not scrolled past
                    // its end.
                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                }
            }
        }
    )
}

@Composable
fun QuizCloseDialog(dialogOpened: MutableState<Boolean>, onConfirm: () -> Unit) {
    // The dialog is composed only while the flag is true, so resetting the flag removes it on the
    // next recomposition.
    if (dialogOpened.value) {
        AlertDialog(
            onDismissRequest = { dialogOpened.value = false },
            buttons = {
                Row(modifier = Modifier.padding(bottom = Dimens.dp24)) {
                    // The 0.1f spacers around two 1f buttons split the row 0.1:1:0.1:1:0.1, so
                    // each button gets about 1/2.3 ≈ 43% of the width.
                    Spacer(modifier = Modifier.weight(0.1f))
                    AppPrimaryButton(
                        modifier = Modifier.weight(1f),
                        enabled = true,
                        text = stringResource(R.string.dialog_quiz_cancel_button_text),
                        onClick = {
                            dialogOpened.value = false
                        })
                    Spacer(modifier = Modifier.weight(0.1f))
                    // This button hides the dialog and then runs onConfirm. The cancel button and
                    // an outside dismiss only hide it.
                    AppPrimaryButton(
                        modifier = Modifier.weight(1f),
                        enabled = true,
                        text = stringResource(R.string.button_close),
                        onClick = {
                            dialogOpened.value = false
                            onConfirm()
                        })
                    Spacer(modifier = Modifier.weight(0.1f))
                }
            },
            title = { Text(text = stringResource(R.string.dialog_quiz_close_title)) },
            text = { Text(text = stringResource(R.string.dialog_quiz_close_text)) }
        )
    }
}
