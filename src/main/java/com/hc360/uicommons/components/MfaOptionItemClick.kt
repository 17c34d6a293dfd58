/*
 * Wraps a click callback as a function object that forwards each call.
 */
package com.hc360.uicommons.components

internal class MfaOptionItemClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = onClick()
}
