/*
 * Binds one page index to a click callback and passes that index when invoked.
 */
package com.hc360.uicommons

internal class HorizontalPagerPageClickLambda(
    private val page: Int,
    private val onPageClick: (Int) -> Unit
) {
    operator fun invoke() {
        onPageClick(page)
    }
}
