package com.hc360.uicommons.components

import androidx.compose.foundation.ScrollState

/**
 * A predicate that checks if the scroll elevation should be shown.
 * The scroll elevation should be shown if the scroll offset is at least 5.
 *
 * @property scrollState The state of the scroll.
 */
internal class ScrollElevationCheck(
    private val scrollState: ScrollState,
) : () -> Boolean {

    /**
     * Invokes the predicate to check if the scroll elevation should be shown.
     *
     * @return True if the scroll elevation should be shown, false otherwise.
     */
    override fun invoke(): Boolean {
        // The scroll value is an offset in pixels, so elevation starts after 5 px of scrolling. At
        // rest (0) this stays false.
        return scrollState.value >= 5
    }
}
