/*
 * Maps a content reference to a navigation action and hands that action to the supplied callback.
 */
package com.hc360.activity.contents

import com.hc360.activity.R
import com.hc360.entities.ContentReference
import androidx.navigation.ActionOnlyNavDirections as ResourceId

class ContentReferenceNavigateLambda(
    private val reference: ContentReference,
    private val onNavigate: (ResourceId) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Dispatches on the declaration order of ContentReferenceType
        when (reference.type.ordinal) {
            // Ordinals 7 and 8 share the HRA destination, 9 goes to biometrics, and any other
            // ordinal does nothing.
            7, 8 -> onNavigate(ResourceId(R.id.navigateToHRA))
            9 -> onNavigate(ResourceId(R.id.navigateToBiometrics))
            else -> {}
        }
    }
}
