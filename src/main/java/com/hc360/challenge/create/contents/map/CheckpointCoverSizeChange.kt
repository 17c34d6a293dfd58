/*
 * Reports a measured cover image size for the checkpoint at index as an UpdateCheckpointCover
 * action.
 */
package com.hc360.challenge.create.contents.map

import android.util.Size
import app.account.CheckpointEditable
import app.challenge.view.ChallengeAction
import app.challenge.view.UpdateCheckpointCover

private class CheckpointCoverSizeChange(
    private val onResult:(ChallengeAction)->Unit,
    private val index:Int,
    private val checkpoint:CheckpointEditable
):Function1<Size,Unit>{
    override fun invoke(size: Size) {
        // A null cover path is sent as an empty URL rather than skipping the action.
        onResult(UpdateCheckpointCover(checkpointIndex = index, url = checkpoint.coverPath ?: "", size = size))
    }
}
