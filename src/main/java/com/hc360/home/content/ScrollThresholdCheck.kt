package com.hc360.home.content

import androidx.compose.foundation.w_2
import position.SectionPosition

// True once the scroll value is past the section offset
internal class ScrollThresholdCheck(
    private val scrollState: w_2,
    private val threshold:   SectionPosition
): () -> Boolean {
    /**
     * Strictly greater: a scroll value equal to the offset still reads false.
     */
    override fun invoke() = scrollState.k() > threshold.offset()
}
