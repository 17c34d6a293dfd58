/*
 * Asks for a checkpoint's cover image to be shown full screen when it is clicked.
 */
package com.hc360.challenge.create.contents.map

import app.account.CheckpointEditable
import app.challenge.view.ChallengeAction
import app.challenge.view.ShowImageFullScreen

private class CheckpointCoverClick(
    private val checkpoint:CheckpointEditable,
    private val onSubmit: (ChallengeAction)->Unit
):Function0<Unit>{
    override fun invoke() {
        // With no cover path, the click does nothing and no action is sent.
        checkpoint.coverPath?.let {
            onSubmit(ShowImageFullScreen(it))
        }
    }
}
