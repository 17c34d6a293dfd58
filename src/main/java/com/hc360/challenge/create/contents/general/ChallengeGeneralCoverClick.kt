/*
 * Click handler asking the update callback to show the challenge cover image full screen.
 */
package com.hc360.challenge.create.contents.general

import app.account.ChallengeDetailEditable
import app.challenge.view.ChallengeAction
import app.challenge.view.ShowImageFullScreen

internal class ChallengeGeneralCoverClick(
    private val onUpdate: (ChallengeAction) -> Unit,
    private val content: ChallengeDetailEditable
) : Function0<Unit> {
    override fun invoke() {
        // No cover path means the click does nothing.
        val coverUrl = content.coverPath ?: return
        onUpdate(ShowImageFullScreen(coverUrl))
    }
}
