/*
 * Size callback that reports an UpdateCover action pairing the cover path with the given size.
 */
package com.hc360.challenge.create.contents.general

import android.util.Size
import app.account.ChallengeDetailEditable
import app.challenge.view.ChallengeAction
import app.challenge.view.UpdateCover

internal class ChallengeGeneralCoverUpdate(
    private val onUpdate: (ChallengeAction) -> Unit,
    private val content: ChallengeDetailEditable
) : Function1<Size, Unit> {
    override fun invoke(size: Size) {
        // A null cover path is sent as an empty string.
        onUpdate(UpdateCover(url = content.coverPath.orEmpty(), size = size))
    }
}
