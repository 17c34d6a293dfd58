/*
 * Shows the string resource with the captured id as Material Text, so the id must refer to an
 * existing string resource.
 */
package com.hc360.uicommons

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal class DialogsKtShowLoadingDialog2(private val textResId: Int) {
    @Composable
    operator fun invoke() {
        Text(text = stringResource(textResId))
    }
}
