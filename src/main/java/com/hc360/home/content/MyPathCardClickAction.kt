/*
 * Zero-argument wrapper that forwards each call to the captured onClick callback.
 */
package com.hc360.home.content

internal class MyPathCardClickAction(
    private val onClick: () -> Unit,
): () -> Unit {
    override fun invoke() {
        onClick()
    }
}
