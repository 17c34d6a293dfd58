/*
 * Invoking it passes configure a ResourceId built from the R.id.action_trackMood id; it reads and
 * stores nothing else.
 */
package com.hc360.uicommons.components.fabmenus

import androidx.navigation.ActionOnlyNavDirections as ResourceId
import com.hc360.uicommons.R

/**
 * Lambda from `getFabMenuOptions`.
 */
internal class FabMenuResourceOption(
    private val configure: (ResourceId) -> Unit,
) : () -> Unit {
    override fun invoke() {
        return configure(ResourceId(R.id.action_trackMood))
    }
}
