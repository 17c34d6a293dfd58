/*
 * Callable object whose @Composable invoke calls TextSectionVertical with titleRes, title and
 * paddingTop, an order that differs from the constructor's.
 */
package com.hc360.challenge.create.contents.general

import androidx.compose.runtime.Composable

internal class TextSectionVerticalWithCountRoute(
    private val titleRes: Int,
    private val paddingTop: Int,
    private val title: String
) {
    @Composable
    operator fun invoke() {
        TextSectionVertical(titleRes, title, paddingTop)
    }
}
