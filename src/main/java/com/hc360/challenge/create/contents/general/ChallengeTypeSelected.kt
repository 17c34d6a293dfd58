/*
 * Adapts a type choice into an UpdateChallenge for the given screen: invoking it sends
 * onTypeSelected both the type, possibly null, and the challenge copied with that type.
 */
package com.hc360.challenge.create.contents.general

import app.challenge.view.UpdateChallenge
import app.account.ChallengeDetailEditable
import com.hc360.challenge.create.CreateChallengeScreen
import com.hc360.entities.ChallengeType

class ChallengeTypeSelected(
    private val onTypeSelected: (UpdateChallenge) -> Unit,
    private val screen: CreateChallengeScreen,
    private val challenge: ChallengeDetailEditable
) : Function1<ChallengeType?, Unit> {

    /**
     * Copies the challenge held since construction, so a stale instance would drop later edits.
     */
    override fun invoke(type: ChallengeType?) {

        onTypeSelected(
            UpdateChallenge(
                screen = screen,
                type = type,
                challenge = challenge.copy(type = type),
            )
        )

    }

}
