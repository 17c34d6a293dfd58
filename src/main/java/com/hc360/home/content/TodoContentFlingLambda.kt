package com.hc360.home.content

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

private class TodoContentFlingLambda(
    private val isRunning: MutableState<Boolean>,
    private val maxOffset: State<Int>,
    private val offsetState: MutableState<Float>,
) : suspend CoroutineScope.(Float) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, velocity: Float) {
        // Nothing in this lambda sets this back to false.
        isRunning.value = true

        // Determines the end offset position based on where the drag ended and aligns
        // accordingly.
        fun getEndOffset(): Float {
            val maxOffsetValue = maxOffset.value.toInt()

            // Snaps past the threshold to ±maxOffset, otherwise back to zero. With maxOffset 200,
            // offset 250 becomes 200, -230 becomes -200, and 150 becomes 0.
            return when {
                /**
                 * The drag has exceeded the max threshold. It is safe to consider this state
                 * an open state and therefore only care about the state of the offset.
                 */
                offsetState.value > maxOffsetValue -> maxOffsetValue.toFloat()
                offsetState.value < -maxOffsetValue -> -maxOffsetValue.toFloat()
                else -> 0f
            }.also { targetOffsetValue ->
                offsetState.value = targetOffsetValue
            }
        }

        // The return value is unused; the call matters only because it writes offsetState.
        getEndOffset()
    }
}
