/*
 * Holds the arguments for one AsyncProfileImage call and repeats that call when invoked as a
 * composable.
 */
package com.hc360.uicommons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class AsyncProfileImageLambda(
    private val url: String,
    private val modifier: Modifier,
    private val onLoading: (@Composable () -> Unit)?,
    private val placeholderResId: Int?
) {
    @Composable
    operator fun invoke() {
        // onLoading is passed as onError and placeholderResId as placeErrorResId, and either one
        // may be null.
        AsyncProfileImage(
            url = url,
            modifier = modifier,
            onError = onLoading,
            placeErrorResId = placeholderResId
        )
    }
}
