/*
 * Captures AppLinkText's modifier, flags, style, alignment and click callback so the link can be
 * passed as a composable lambda.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

private class AppLinkTextContent(
    private val modifier: Modifier,
    private val flags: Int,
    private val textStyle: TextStyle,
    private val textAlign: TextAlign,
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    /**
     * The fields are vals, so showing different values needs a new instance.
     */
    @Composable
    override operator fun invoke() =
        AppLinkText(
            modifier,
            flags,
            textStyle,
            textAlign,
            onClick
        )
}
