/*
 * Function2 over a Composer and an Int that renders ChallengeOverviewContent with the model and
 * callback captured at construction; both call arguments go unused.
 */
package com.hc360.challenge.create.contents.general

import androidx.compose.runtime.Composer
import app.account.ChallengeDetailEditable
import app.challenge.view.ChallengeAction

internal class ChallengeOverviewContentRoute(
    private val model: ChallengeDetailEditable,
    private val onUpdate: (ChallengeAction) -> Unit
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, p1: Int) {
        ChallengeOverviewContent(model, onUpdate)
    }
}
