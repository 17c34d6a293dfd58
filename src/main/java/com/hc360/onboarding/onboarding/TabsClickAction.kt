/*
 * A function object that forwards each invocation to the wrapped onClick.
 */
package com.hc360.onboarding.onboarding

internal class TabsClickAction(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
