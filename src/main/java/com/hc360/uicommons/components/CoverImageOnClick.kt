/*
 * Wraps onClick in a function object that forwards each call.
 */
package com.hc360.uicommons.components

internal class CoverImageOnClick(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
