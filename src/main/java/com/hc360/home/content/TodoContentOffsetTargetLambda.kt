/*
 * Derives a target by dividing the stored value by 2.7 and truncating, so 270 gives 100.
 */
package com.hc360.home.content

import androidx.compose.runtime.MutableState

private class TodoContentOffsetTargetLambda(
    private val offsetState: MutableState<Int>,
) : () -> Int {
    override fun invoke(): Int = (offsetState.value / 2.7f).toInt()
}
