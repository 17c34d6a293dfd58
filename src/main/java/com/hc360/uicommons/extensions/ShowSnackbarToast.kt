package com.hc360.uicommons.extensions

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

/**
 * Shows snackbar/toaster [message] to user using provided [snackbarHostState].
 *
 * @param actionLabel Text for the snackbar's action button.
 */
internal class ShowSnackbarToast(
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
    private val actionLabel: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the snackbar is dismissed, times out or its action is pressed; the result
        // is discarded.
        snackbarHostState.showSnackbar(message, actionLabel, SnackbarDuration.Short)
    }
}
