/*
 * Handles a new relay race goal by copying the challenge with relayRaceGoal replaced and passing
 * it to onChange, along with the current screen and the challenge's unchanged type.
 */
package com.hc360.challenge.create.contents.common

import app.account.ChallengeDetailEditable
import com.hc360.challenge.create.CreateChallengeScreen
import app.challenge.view.UpdateChallenge

internal class TeamsRelayGoalChange(
    private val onChange: Function1<UpdateChallenge, Unit>,
    private val screen: CreateChallengeScreen,
    private val challenge: ChallengeDetailEditable
) : Function1<Int, Unit> {
    /**
     * The goal is stored as given, with no range check here.
     */
    override fun invoke(goal: Int) {
        onChange(
            UpdateChallenge(
                screen = screen,
                type = challenge.type,
                challenge = challenge.copy(
                    relayRaceGoal = goal
                )
            )
        )
    }
}
