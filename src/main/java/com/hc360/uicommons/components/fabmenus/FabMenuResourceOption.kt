package com.hc360.uicommons.components.fabmenus

import androidx.navigation.ActionOnlyNavDirections as ResourceId

/**
 * Lambda from `getFabMenuOptions`.
 */
internal class FabMenuResourceOption(
    private val configure: (ResourceId) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The id is fixed, so every invocation configures the same ResourceId.
        return configure(ResourceId(2131361924))
    }
}
