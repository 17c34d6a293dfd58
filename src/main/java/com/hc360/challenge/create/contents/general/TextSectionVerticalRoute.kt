/*
 * Callable object whose @Composable invoke passes the stored top and bottom padding to
 * TextSectionVertical.
 */
package com.hc360.challenge.create.contents.general

import androidx.compose.runtime.Composable

internal class TextSectionVerticalRoute(
    private val paddingTop: Int,
    private val paddingBottom: Int
) {
    @Composable
    operator fun invoke() {
        TextSectionVertical(paddingTop, paddingBottom)
    }
}
