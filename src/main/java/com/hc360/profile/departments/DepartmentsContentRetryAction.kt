/*
 * Wraps a no-argument callback in a function object that forwards each invocation to onRetry.
 */
package com.hc360.profile.departments

internal class DepartmentsContentRetryAction(
    private val onRetry: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onRetry()
    }
}
