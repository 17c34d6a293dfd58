/*
 * Captures the arguments of one AppCoverImage call so that invoke can repeat it.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import android.util.Size
import androidx.compose.ui.Modifier

// Re-runs AppCoverImage when its recompose scope is invalidated.
internal class AppCoverImageRestart(
    private val modifier: Modifier,
    private val fallbackRes: Int,
    private val overlayRes: Int?,
    private val url: String?,
    private val contentDescription: String?,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val onStateChange: (Size) -> Unit,
    private val changed: Int,
    private val defaults: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are passed by position, so this order must match AppCoverImage's parameters.
        // Same-typed neighbours such as url and contentDescription, or onClick and onLongClick,
        // would swap silently without a compile error.
        AppCoverImage(
            modifier,
            fallbackRes,
            overlayRes,
            url,
            contentDescription,
            onClick,
            onLongClick,
            onStateChange
        )
    }
}
