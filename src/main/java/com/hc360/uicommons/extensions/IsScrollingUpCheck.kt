/*
 * Decides whether scrolling counts as upward against a stored reference position and threshold.
 */
package com.hc360.uicommons.extensions

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState

class IsScrollingUpCheck(
    private val scrollState: ScrollState,
    private val initialIndex: MutableState<Int>,
    private val threshold: Int
) : () -> Boolean {
    /**
     * Example: reference 100 and threshold 20 give true for 90 and false for 110. With reference
     * 10, any value below 30 is true.
     */
    override fun invoke() = scrollState.value < initialIndex.value + threshold &&
            (scrollState.value < initialIndex.value || initialIndex.value - threshold < 0)
}
