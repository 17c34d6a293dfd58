/*
 * No-argument callback that wraps a fixed action id from R.id in a ResourceId and passes it to
 * onAction.
 */
package com.hc360.coaching.content

import com.hc360.coaching.R
import navigation.ResourceId

internal class NoAppointmentAction(private val onAction: (ResourceId) -> Unit) : () -> Unit {
    override fun invoke() {
        onAction(ResourceId(R.id.action_scheduleCoachingContentFragment_to_choose_appointment_dest_graph))
    }
}
