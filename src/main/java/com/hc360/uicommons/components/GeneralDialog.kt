/*
 * Draws a two-button alert dialog whose visibility lives in a MutableState the caller owns: the
 * caller opens it by setting the state to true, and each way out sets it back to false.
 */
package com.hc360.uicommons.components

import androidx.annotation.StringRes
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

/**
 * A confirmation dialog shown while [state] is true. Confirming closes it and runs
 * [confirmCallback]; dismissing only closes it.
 */
@Composable
fun GeneralDialog(
    state: MutableState<Boolean>,
    @StringRes title: Int,
    @StringRes subtitle: Int,
    @StringRes confirmButtonText: Int,
    confirmCallback: () -> Unit,
    @StringRes dismissButtonText: Int,
) {
    if (!state.value) return
    // The confirm button clears the state before it calls confirmCallback, so a callback that sets
    // the state to true again leaves the dialog open.
    AlertDialog(
        onDismissRequest = { state.value = false },
        title = { Text(stringResource(title)) },
        text = { Text(stringResource(subtitle)) },
        confirmButton = {
            TextButton(onClick = {
                state.value = false
                confirmCallback()
            }) { Text(stringResource(confirmButtonText)) }
        },
        dismissButton = {
            TextButton(onClick = { state.value = false }) { Text(stringResource(dismissButtonText)) }
        },
    )
}
