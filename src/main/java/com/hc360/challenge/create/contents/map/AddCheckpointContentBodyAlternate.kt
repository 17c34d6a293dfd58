/*
 * Holds the add-checkpoint form inputs and renders AddCheckpointContent with them when invoked, so
 * the form can be supplied as a @Composable () -> Unit value.
 */
package com.hc360.challenge.create.contents.map

import androidx.compose.runtime.Composable
import app.account.ChallengeDetailEditable
import app.challenge.view.ChallengeAction

private class AddCheckpointContentBodyAlternate(
    private val state:ChallengeDetailEditable,
    private val enabled:Boolean,
    private val index:Int,
    private val onClick:()->Unit,
    private val onChange:(ChallengeAction)->Unit
):@Composable ()->Unit {
    @Composable()
    override fun invoke() {
        // Nothing is transformed here, and both callbacks go through untouched.
        AddCheckpointContent(state = state, enabled = enabled, index = index, onClick = onClick, onChange = onChange)
    }
}
