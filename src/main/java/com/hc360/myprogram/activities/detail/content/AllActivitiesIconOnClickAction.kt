/*
 * A function object that forwards each invocation to the wrapped onClick.
 */
package com.hc360.myprogram.activities.detail.content

internal class AllActivitiesIconOnClickAction(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
