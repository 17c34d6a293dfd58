/*
 * Wraps onLongClick in a function object that forwards each call.
 */
package com.hc360.uicommons.components

internal class CoverImageOnLongClick(
    private val onLongClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onLongClick()
    }
}
