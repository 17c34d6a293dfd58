/*
 * Suspending effect body that resets a row by zeroing its offset and then clearing the running
 * flag, without using the coroutine scope.
 */
package com.hc360.home.content

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private class TodoContentEffectLambda(
    private val isRunning: MutableState<Boolean>,
    private val offsetX: MutableState<Float>,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        offsetX.value = 0f
        isRunning.value = false
    }
}
