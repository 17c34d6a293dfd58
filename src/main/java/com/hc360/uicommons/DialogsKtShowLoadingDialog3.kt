/*
 * Repeats a ShowLoadingDialog call, passing the captured resource id as textId.
 */
package com.hc360.uicommons

import androidx.compose.runtime.Composable

internal class DialogsKtShowLoadingDialog3(private val textResId: Int) {
    @Composable
    operator fun invoke() {
        ShowLoadingDialog(textId = textResId)
    }
}
