/*
 * Adapts onEvent into a no-argument callback that sends the single RefreshInteraction object
 * whenever it is invoked.
 */
package com.hc360.profile.departments

import departmentui.RefreshInteraction

internal class DepartmentsContentRefreshAction(
    private val onRefresh: (RefreshInteraction) -> Unit
) : () -> Unit {
    override fun invoke() {
        onRefresh(RefreshInteraction)
    }
}
