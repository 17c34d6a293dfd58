/*
 * Holds one fixed set of AppHtmlText arguments as a composable lambda, and every invocation calls
 * AppHtmlText with them.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

private class AppHtmlTextContent(
    private val modifier: Modifier,
    private val text: String,
    private val textStyle: TextStyle,
    private val textAlign: TextAlign,
    private val flags: Int,
    private val onLinkClick: (String) -> Unit
) : @Composable () -> Unit {
    /**
     * Arguments pass by position, so the field order must match the six-parameter AppHtmlText
     * signature.
     */
    @Composable
    override operator fun invoke() =
        AppHtmlText(
            modifier,
            text,
            textStyle,
            textAlign,
            flags,
            onLinkClick
        )
}
