/*
 * Resizes the challenge's team name list to the given count and reports the changed copy through
 * onChange for the current screen and type.
 */
package com.hc360.challenge.create.contents.common

import app.account.ChallengeDetailEditable
import com.hc360.challenge.create.CreateChallengeScreen
import app.challenge.view.UpdateChallenge

internal class TeamsTeamNamesChange(
	val onChange:(UpdateChallenge) -> Unit,
	val screen:CreateChallengeScreen,
	val challenge:ChallengeDetailEditable
) : (Int) -> Unit {

	override fun invoke(count:Int) {
		// With names ["A", " "] and count 3, the result is ["A", "", ""], since blank or missing
		// names become empty strings.
		val names = challenge.teamNames

		onChange(
			UpdateChallenge(
				screen = screen,
				type = challenge.type,
				challenge = challenge.copy(
					// Blank names are stored as null
					teamNames = List(count) { index ->
						names.getOrNull(index)?.takeIf(String::isNotBlank) ?: ""
					}
				)
			)
		)
	}

}
