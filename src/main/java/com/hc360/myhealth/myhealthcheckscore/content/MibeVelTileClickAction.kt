/*
 * A no-argument click callback that passes onClick an ActionOnlyNavDirections, imported as
 * ResourceId, for R.id.physician_form_main.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.navigation.ActionOnlyNavDirections as ResourceId
import com.hc360.myhealth.R

private class MibeVelTileClickAction(private val onClick: (ResourceId) -> Unit) : () -> Unit {
    override fun invoke() {
        onClick(ResourceId(R.id.physician_form_main))
    }
}
