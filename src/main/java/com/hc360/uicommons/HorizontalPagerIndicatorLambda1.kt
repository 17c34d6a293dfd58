package com.hc360.uicommons

/**
 * Holds no state; calling it with any page has no effect.
 */
internal object HorizontalPagerIndicatorLambda1 {
    // Default page click handler; ignores the page.
    operator fun invoke(page: Int) {
    }
}
