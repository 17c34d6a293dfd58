/*
 * Bundles AppMFAInput's text, change callback, label, modifier and keyboard controller into a
 * composable lambda.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController

/** 以相同參數重新呼叫 [AppMFAInput]。 */
private class AppMFAInputContent(
    private val text: String,
    private val onValueChange: (String) -> Unit,
    private val label: String,
    private val modifier: Modifier,
    private val keyboardController: SoftwareKeyboardController?
) : @Composable () -> Unit {
    /**
     * text and label are both String and passed by position, so their order must match AppMFAInput
     * exactly.
     */
    @Composable
    override operator fun invoke() = AppMFAInput(
        text,
        onValueChange,
        label,
        modifier,
        keyboardController
    )
}
