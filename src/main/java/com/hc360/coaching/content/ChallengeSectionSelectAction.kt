/*
 * No-argument callback that reports the SCHEDULE section to the wrapped onSelect handler each
 * time.
 */
package com.hc360.coaching.content

import coaching.ChallengeOverviewSections

internal class ChallengeSectionSelectAction(private val onSelect: (ChallengeOverviewSections) -> Unit) : () -> Unit {
    override fun invoke() {
        onSelect(ChallengeOverviewSections.SCHEDULE)
    }
}
