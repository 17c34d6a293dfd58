/*
 * Callable object whose @Composable invoke renders TextSectionHorizontal with the icon resource,
 * which may be null, and the title and text.
 */
package com.hc360.challenge.create.contents.general

import androidx.compose.runtime.Composable

internal class TextSectionHorizontalRoute(
    private val iconRes: Int?,
    private val title: String,
    private val text: String
) {
    @Composable
    operator fun invoke() {
        TextSectionHorizontal(iconRes, title, text)
    }
}
