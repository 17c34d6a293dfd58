/*
 * Forwards each invocation, unchanged, to the onClick it was built with.
 */
package com.hc360.myprogram.activities.detail.content

internal class AllActivitiesOnClickAction(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
