/*
 * No-argument callback that reports the APPOINTMENT section to the wrapped onSelect handler.
 */
package com.hc360.coaching.content

import coaching.ChallengeOverviewSections

internal class AppointmentSelectAction(private val onSelect: (ChallengeOverviewSections) -> Unit) : () -> Unit {
    override fun invoke() {
        onSelect(ChallengeOverviewSections.APPOINTMENT)
    }
}
