package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * A full-width dialog shown while [showDialog] is true: an image ([imageUrl], or [iconRes] when
 * there is none) over [modifier]'s background, [title], [message], the optional [content], and the
 * confirm and dismiss buttons, each closing the dialog before its callback runs.
 */
@Composable
fun AppModalDialog(
    showDialog: MutableState<Boolean>,
    modifier: Modifier = Modifier,
    title: String,
    message: String,
    iconRes: Int,
    imageUrl: String? = null,
    content: @Composable (() -> Unit)? = null,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    if (!showDialog.value) return
    // Wide windows keep a wider margin; the content narrows it to the dialog padding on small ones.
    val horizontalOffset = remember { mutableStateOf<Dp>(64.dp) }
    val verticalOffset = remember { mutableStateOf<Dp>(32.dp) }
    Dialog(
        onDismissRequest = {
            showDialog.value = false
            onDismiss()
        },
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        AppModalDialogContent(
            horizontalOffset, verticalOffset, modifier, imageUrl ?: "", iconRes, 0, title, message,
            content, showDialog, onConfirm, onDismiss, 0,
        )()
    }
}
