/*
 * Forwards each call to onClick, and its exceptions reach the caller.
 */
package com.hc360.uicommons.components

/** 轉發 [AppListViewAllHeader] 的點擊。 */
internal class AppListViewAllHeaderOnClick(
    private val onClick: () -> Unit
) : () -> Unit {
    override operator fun invoke() = onClick()
}
