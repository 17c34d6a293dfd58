/*
 * Builds the app's alert dialogs in Compose. Every public overload turns its arguments into
 * strings and hands them to AppAlertDialogContent, which draws nothing while its shown flag is
 * false. For most overloads the flag is a MutableState the caller owns, and the caller opens the
 * dialog by setting it to true. The event overloads instead remember one flag per event that
 * starts at true, so the dialog appears as soon as the event composes.
 */
package com.hc360.uicommons.components

import account.StringResId
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.events.ShowAppAlertDialog
import app.events.ShowAppAlertDialogMessage
import app.theme.Dimens
import com.hc360.uicommons.foundation.AppTheme
import formatting.formatString

/**
 * The app's alert dialog, shown while [dialogShown] is true: a title, an optional message, a
 * positive button and an optional neutral one. Each button closes the dialog before its action runs.
 */
@Composable
fun appAlertDialog(
    dialogShown: MutableState<Boolean>,
    @StringRes titleId: Int,
    @StringRes messageId: Int? = null,
    @StringRes positiveId: Int,
    positiveAction: () -> Unit,
    @StringRes neutralId: Int? = null,
    neutralAction: (() -> Unit)? = null,
) {
    // Strings are resolved here from resources, so a null messageId or neutralId leaves out the
    // message or the second button.
    AppAlertDialogContent(
        dialogShown,
        title = stringResource(titleId),
        message = messageId?.let { stringResource(it) },
        positiveText = stringResource(positiveId),
        positiveAction = positiveAction,
        neutralText = neutralId?.let { stringResource(it) },
        neutralAction = neutralAction,
    )
}

/**
 * A confirmation: [onConfirm] runs only after the user taps [confirmButtonText]; [dismissText] only
 * closes the dialog.
 */
@Composable
fun appAlertDialog(
    showDialog: MutableState<Boolean>,
    @StringRes titleRes: Int,
    onConfirm: () -> Unit,
    @StringRes confirmButtonText: Int,
    @StringRes dismissText: Int,
) {
    // The dismiss button gets an empty action, so it only closes the dialog.
    appAlertDialog(
        dialogShown = showDialog,
        titleId = titleRes,
        positiveId = confirmButtonText,
        positiveAction = onConfirm,
        neutralId = dismissText,
        neutralAction = {},
    )
}

/**
 * The dialog of a [ShowAppAlertDialog] event, shown once per event until a button closes it.
 */
@Composable
fun appAlertDialog(event: ShowAppAlertDialog) {
    val context = LocalContext.current
    // Keyed on the event, so a different event starts shown again, while recomposing with the same
    // one keeps a closed dialog closed.
    val shown = remember(event) { mutableStateOf(true) }
    // StringResId arguments become their strings before formatting, as the toasts do.
    fun text(@StringRes res: Int, args: List<Any>): String {
        // For example, args [StringResId(r), 3] become [the string of r, 3] before formatting.
        // With no args, the string is returned unformatted.
        val values = args.map { if (it is StringResId) context.getString(it.stringRes) else it }
        return if (values.isEmpty()) context.getString(res) else formatString(context.getString(res), *values.toTypedArray())
    }
    // Title and message go through text() because they carry args. The button labels use
    // stringResource directly.
    AppAlertDialogContent(
        shown,
        title = text(event.titleRes, event.titleArgs),
        message = event.descriptionRes?.let { text(it, event.descriptionArgs) },
        imageRes = event.imageRes,
        positiveText = stringResource(event.textButtonPrimaryRes),
        positiveAction = event.onClickPrimary,
        neutralText = event.textButtonSecondaryRes?.let { stringResource(it) },
        neutralAction = event.onClickSecondary,
    )
}

/**
 * The dialog of a [ShowAppAlertDialogMessage] event: the generic message title over its description.
 */
@Composable
fun appAlertDialogVariant(event: ShowAppAlertDialogMessage) {
    // Same keying as above. The description is already text, so only the title and button labels
    // come from resources.
    val shown = remember(event) { mutableStateOf(true) }
    AppAlertDialogContent(
        shown,
        title = stringResource(event.titleRes),
        message = event.description,
        imageRes = event.imageRes,
        positiveText = stringResource(event.textButtonPrimaryRes),
        positiveAction = event.onClickPrimary,
        neutralText = event.textButtonSecondaryRes?.let { stringResource(it) },
        neutralAction = event.onClickSecondary,
    )
}

/**
 * Draws one dialog from resolved strings and sets shown to false on every way out. Callers choose
 * what it shows and who owns the flag.
 */
@Composable
private fun AppAlertDialogContent(
    shown: MutableState<Boolean>,
    title: String,
    message: String?,
    imageRes: Int? = null,
    positiveText: String,
    positiveAction: () -> Unit,
    neutralText: String?,
    neutralAction: (() -> Unit)?,
) {
    // Returning before AlertDialog means nothing of the dialog is composed while the flag is
    // false.
    if (!shown.value) return
    // A tap outside or the back key closes the dialog without running either action.
    AlertDialog(
        onDismissRequest = { shown.value = false },
        backgroundColor = AppTheme.colors.surface,
        title = {
            Column {
                // The optional image sits above the title, with a gap only when it is present.
                imageRes?.let {
                    Image(painter = painterResource(it), contentDescription = null)
                    Spacer(modifier = Modifier.height(Dimens.dp16))
                }
                Text(text = title, style = AppTheme.typography.heading)
            }
        },
        text = message?.let { { Text(text = it, style = AppTheme.typography.body) } },
        buttons = {
            Column(modifier = Modifier.fillMaxWidth().padding(Dimens.dp16)) {
                // Because the flag is cleared before the action runs, an action that sets the same
                // flag back to true, as a caller-owned dialogShown can, leaves the dialog open.
                AppButton(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = true,
                    loading = false,
                    text = positiveText,
                    leadingIcon = null,
                    trailingIcon = null,
                    outlined = false,
                    primary = true,
                    onClick = {
                        shown.value = false
                        positiveAction()
                    },
                )
                // The second button exists only with neutralText. For the event overloads that
                // needs textButtonSecondaryRes; otherwise onClickSecondary is never reached. A
                // null neutralAction makes the button only close the dialog.
                if (neutralText != null) {
                    Spacer(modifier = Modifier.height(Dimens.dp8))
                    AppButton(
                        modifier = Modifier.fillMaxWidth(),
                        enabled = true,
                        loading = false,
                        text = neutralText,
                        leadingIcon = null,
                        trailingIcon = null,
                        outlined = true,
                        primary = false,
                        onClick = {
                            shown.value = false
                            neutralAction?.invoke()
                        },
                    )
                }
            }
        },
    )
}

/**
 * A confirmation shown while [showDialog] is true: [title] and [text]; [confirmText] runs
 * [onConfirm], [dismissText] only closes it.
 */
@Composable
fun AppAlertDialogVariant(
    showDialog: MutableState<Boolean>,
    @StringRes title: Int,
    @StringRes text: Int,
    @StringRes confirmText: Int,
    onConfirm: () -> Unit,
    @StringRes dismissText: Int,
) {
    // Same as the confirmation overload, with a message added.
    appAlertDialog(
        dialogShown = showDialog,
        titleId = title,
        messageId = text,
        positiveId = confirmText,
        positiveAction = onConfirm,
        neutralId = dismissText,
        neutralAction = {},
    )
}
