/*
 * Turns a stored string into composable content that draws a Material Text.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/** 填滿寬度、置中顯示的文字。 */
internal class AppMFAInputText(
    private val text: String
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // The centering is visible only because fillMaxWidth widens the Text beyond its content.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }
}
