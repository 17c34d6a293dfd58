/*
 * Captures every argument of AppModalDialog in a composable function object and makes that call
 * when invoked.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

internal class AppModalDialogWrapper(
    private val showDialog: MutableState<Boolean>,
    private val modifier: Modifier,
    private val imageUrl: String,
    private val title: String,
    private val iconRes: Int,
    private val message: String,
    private val extraContent: @Composable (() -> Unit)?,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val changedFlags: Int,
    private val changedFlags2: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are passed by position in AppModalDialog's order: title comes before iconRes
        // here, even though the constructor stores them in a different order.
        AppModalDialog(
            showDialog,
            modifier,
            imageUrl,
            title,
            iconRes,
            message,
            extraContent,
            onConfirm,
            onDismiss
        )
    }
}
