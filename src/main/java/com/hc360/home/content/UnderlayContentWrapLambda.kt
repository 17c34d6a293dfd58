/*
 * Forwards each invocation straight to the captured block, adding no behaviour of its own.
 */
package com.hc360.home.content

private class UnderlayContentWrapLambda(
    private val block: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        block()
    }
}
