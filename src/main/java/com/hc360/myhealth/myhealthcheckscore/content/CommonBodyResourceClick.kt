/*
 * A click handler that always sends onClick the same direction, an ActionOnlyNavDirections built
 * from R.id.screenings_action.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.navigation.ActionOnlyNavDirections as ResourceId
import com.hc360.myhealth.R

internal class CommonBodyResourceClick(
    private val onClick: (ResourceId) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // id resource
        onClick(ResourceId(R.id.screenings_action))
    }
}
