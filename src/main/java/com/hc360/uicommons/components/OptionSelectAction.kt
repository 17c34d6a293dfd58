/*
 * A zero-argument action bound to one option string, which it passes to onSelect each time it is
 * invoked.
 */
package com.hc360.uicommons.components

internal class OptionSelectAction(
    private val onSelect: (String) -> Unit,
    private val option: String
) : () -> Unit {
    override fun invoke() {
        onSelect(option)
    }
}
