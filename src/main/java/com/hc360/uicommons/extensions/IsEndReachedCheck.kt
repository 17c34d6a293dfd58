/*
 * Reports true once the scroll value is within five of its maximum.
 */
package com.hc360.uicommons.extensions

import androidx.compose.foundation.ScrollState

class IsEndReachedCheck(
    private val scrollState: ScrollState,
) : () -> Boolean {
    override fun invoke() = scrollState.value >= scrollState.maxValue - 5
}
