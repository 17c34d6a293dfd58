/*
 * Wraps a retry callback as a no-argument function that forwards each invocation to it.
 */
package com.hc360.mypath.goals

internal class ErrorRetryClick(
    private val onRetry: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onRetry()
    }
}
