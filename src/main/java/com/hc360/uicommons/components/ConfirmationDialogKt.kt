package com.hc360.uicommons.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.Dimens
import com.hc360.uicommons.R
import com.hc360.uicommons.foundation.AppTheme

/**
 * A confirmation shown while [showDialog] is true: [title], [explanation] and a checkbox labelled
 * [checked] that must be ticked before the confirm button runs [onConfirmation]; the
 * [dismissButtonText] button only closes it.
 */
@Composable
fun ConfirmationDialog(
    showDialog: MutableState<Boolean>,
    @StringRes title: Int,
    @StringRes explanation: Int,
    @StringRes checked: Int,
    onConfirmation: () -> Unit,
    @StringRes dismissButtonText: Int = R.string.cancel,
) {
    if (!showDialog.value) return
    val ticked = remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = { showDialog.value = false },
        backgroundColor = AppTheme.colors.surface,
        title = { Text(stringResource(title), style = AppTheme.typography.heading) },
        text = {
            Column {
                Text(stringResource(explanation), style = AppTheme.typography.body)
                Spacer(Modifier.height(Dimens.dp8))
                checkBoxSecondaryText(text = stringResource(checked), check = ticked.value, onCheckedChange = { ticked.value = it })
            }
        },
        buttons = {
            Column(Modifier.fillMaxWidth().padding(Dimens.dp16)) {
                AppButton(Modifier.fillMaxWidth(), ticked.value, false, stringResource(R.string.action_confirm), null, null, outlined = false, primary = true) {
                    showDialog.value = false
                    onConfirmation()
                }
                Spacer(Modifier.height(Dimens.dp8))
                AppButton(Modifier.fillMaxWidth(), true, false, stringResource(dismissButtonText), null, null, outlined = true, primary = false) {
                    showDialog.value = false
                }
            }
        },
    )
}

/**
 * A two-button dialog shown while [state] is true: [title] and [message]; the positive button
 * ([positiveButtonText]) runs [onPositiveClick], the negative one ([negativeButtonText])
 * [onNegativeClick]. Either closes it first.
 */
@Composable
fun ConfirmationDialog(
    state: MutableState<Boolean>,
    @StringRes title: Int,
    @StringRes message: Int,
    onPositiveClick: () -> Unit,
    @StringRes negativeButtonText: Int,
    onNegativeClick: () -> Unit,
    @StringRes positiveButtonText: Int = R.string.cancel,
) {
    appAlertDialog(
        dialogShown = state,
        titleId = title,
        messageId = message,
        positiveId = positiveButtonText,
        positiveAction = onPositiveClick,
        neutralId = negativeButtonText,
        neutralAction = onNegativeClick,
    )
}

/** A full button with a string resource; [isSecondary] draws it outlined. Enabled by [enableConfirmation]. */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    @StringRes buttonTextId: Int,
    enableConfirmation: Boolean = true,
    isSecondary: Boolean = false,
    onClick: () -> Unit,
) {
    AppButton(modifier, enableConfirmation, false, stringResource(buttonTextId), null, null, outlined = isSecondary, primary = !isSecondary, onClick = onClick)
}
