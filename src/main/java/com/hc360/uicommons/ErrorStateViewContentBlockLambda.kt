/*
 * Wraps a no-argument callback so that invoking the wrapper simply forwards to it.
 */
package com.hc360.uicommons

internal class ErrorStateViewContentBlockLambda(
    private val block: () -> Unit,
) : () -> Unit {
    override fun invoke() = block()
}
