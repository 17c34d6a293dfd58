/*
 * Captures five arguments for the AppHtmlText overload that takes flags before the style, and
 * replays them whenever this composable lambda is invoked.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

private class AppHtmlTextFlagsContent(
    private val modifier: Modifier,
    private val flags: Int,
    private val textStyle: TextStyle,
    private val textAlign: TextAlign,
    private val onLinkClick: ((String) -> Unit)?
) : @Composable () -> Unit {
    /**
     * onLinkClick is passed through as nullable, unlike in the six-argument form.
     */
    @Composable
    override operator fun invoke() =
        AppHtmlText(
            modifier,
            flags,
            textStyle,
            textAlign,
            onLinkClick
        )
}
