/*
 * Stores the challenge, its checkpoint list and the change callback, and renders
 * MapRaceGeneralContent with them when invoked, so the general map-race section can be passed as a
 * @Composable () -> Unit value.
 */
package com.hc360.challenge.create.contents.map

import androidx.compose.runtime.Composable
import app.account.ChallengeDetailEditable
import app.account.CheckpointEditable
import app.challenge.view.ChallengeAction

private class MapRaceGeneralContentBody(
    private val state: ChallengeDetailEditable,
    private val checkpoints: List<CheckpointEditable>,
    private val onChange:(ChallengeAction)->Unit,
):@Composable ()->Unit{
    @Composable()
    override fun invoke() {
        MapRaceGeneralContent(state = state, checkpoints = checkpoints, onChange = onChange)
    }

}
