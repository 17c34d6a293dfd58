/*
 * Each invocation sends onClick an action-only direction built from the back button id.
 */
package com.hc360.mypath.goals

import androidx.navigation.ActionOnlyNavDirections as ResourceId

internal class HeaderContentBackAction(
    private val onClick: (ResourceId) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick(ResourceId(R.id.button_back))
    }
}
