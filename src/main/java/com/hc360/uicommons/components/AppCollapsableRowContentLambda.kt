package com.hc360.uicommons.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/**
 * Adapts the caller-provided row body to the `AnimatedVisibility` content slot.
 *
 * @param content Composable row body shown while the row is expanded.
 */
internal class AppCollapsableRowContentLambda(
    private val content: @Composable (() -> Unit),
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // content takes no parameter, so the visibility scope is not passed on to the body.
        content.invoke()
    }
}
