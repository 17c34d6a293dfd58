/*
 * Wraps a no-argument callback, and each invocation calls onClick exactly once.
 */
package com.hc360.uicommons.components

/** [AppLinkText] 的點擊，轉發給 onClick。 */
internal class AppLinkTextOnClick(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
