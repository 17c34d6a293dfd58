/*
 * Behaves the same as CommonBodyResourceClick: each invoke passes onClick a ResourceId wrapping
 * R.id.screenings_action, and it holds no other state.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.navigation.ActionOnlyNavDirections as ResourceId
import com.hc360.myhealth.R

internal class CommonBodyResourceLinkClick(
    private val onClick: (ResourceId) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // id resource
        onClick(ResourceId(R.id.screenings_action))
    }
}
