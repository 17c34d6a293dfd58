/*
 * Holds an index and a participant and, when invoked, composes NotStartedRow with both unchanged,
 * supplying no selection flag of its own.
 */
package com.hc360.challenge.detail.relay.content

import androidx.compose.runtime.Composable
import com.hc360.entities.ChallengeParticipant

internal class NotStartedRow2(private val index: Int, private val participant: ChallengeParticipant) {
    @Composable
    operator fun invoke() {
        val int = index
        val person = participant
        NotStartedRow(int, person)
    }
}
