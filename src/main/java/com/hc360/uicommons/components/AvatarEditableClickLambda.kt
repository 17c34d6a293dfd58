/*
 * Callback wrapper that forwards every invocation straight to the captured onClick handler.
 */
package com.hc360.uicommons.components

class AvatarEditableClickLambda(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
