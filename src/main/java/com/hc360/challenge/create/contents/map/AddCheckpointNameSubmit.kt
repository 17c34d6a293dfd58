/*
 * Turns a submitted checkpoint name into an UpdateChallenge action that carries a full copy of the
 * challenge with that checkpoint renamed.
 */
package com.hc360.challenge.create.contents.map

import app.account.CheckpointEditable
import app.account.ChallengeDetailEditable
import app.challenge.view.ChallengeAction
import app.challenge.view.UpdateChallenge
import com.hc360.challenge.create.CreateChallengeScreen

private class AddCheckpointNameSubmit(
    val onSubmit: (ChallengeAction) -> Unit,
    val screen: CreateChallengeScreen,
    val state: ChallengeDetailEditable,
    val checkpoints: List<CheckpointEditable>,
    val index: Int,
    val checkpoint: CheckpointEditable
) : (String) -> Unit {
    override fun invoke(value: String) {
        // The checkpoints argument, not state's own list, is copied and the entry at index
        // replaced, so index must be in range or set throws IndexOutOfBoundsException.
        onSubmit(
            UpdateChallenge(screen = screen, type = state.type, challenge = state.copy(mapRaceCheckpoints = checkpoints.toMutableList().apply {
                set(index, checkpoint.copy(name = value))
            }.toList()), checkpointIndex = index)
        )
    }
}
