/*
 * A callback with no arguments that calls onToggle with DefaultArgs.INSTANCE on every call.
 */
package com.hc360.myprogram.activities.detail.content

import app.activities2.DefaultArgs

internal class AllActivitiesToggleAction(
    private val onToggle: (DefaultArgs) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onToggle(DefaultArgs.INSTANCE)
    }
}
