/*
 * Holds the six arguments for one relay progress row and, when invoked inside a composition,
 * passes them unchanged to the ItemRow composable.
 */
package com.hc360.challenge.detail.relay.content

import androidx.compose.runtime.Composable
import com.hc360.entities.ChallengeParticipantProgress
import com.hc360.entities.TaskType

internal class ItemRow2(private val index: Int, private val progress: ChallengeParticipantProgress, private val mode: Int, private val taskType: TaskType, private val isNext: Boolean, private val isCurrent: Boolean) {
    @Composable
    operator fun invoke() {
        // Each property is copied into a local first; the call keeps ItemRow's argument order:
        // index, progress, mode, task type, next flag, current flag.
        val int = index
        val participantProgress = progress
        val int2 = mode
        val gms = taskType
        val boolean = isNext
        val boolean2 = isCurrent
        ItemRow(int, participantProgress, int2, gms, boolean, boolean2)
    }
}
