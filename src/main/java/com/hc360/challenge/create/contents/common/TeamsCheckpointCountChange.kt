/*
 * Resizes the challenge's map race checkpoint list to the chosen count, then reports the changed
 * copy through onChange for the current screen and type.
 */
package com.hc360.challenge.create.contents.common

import app.account.ChallengeDetailEditable
import app.account.CheckpointEditable
import android.location.Location
import com.hc360.challenge.create.CreateChallengeScreen
import app.challenge.view.UpdateChallenge

internal class TeamsCheckpointCountChange(
	val onChange:(UpdateChallenge) -> Unit,
	val screen:CreateChallengeScreen,
	val challenge:ChallengeDetailEditable
) : (Int) -> Unit {

	override fun invoke(count:Int) {
		val checkpoints = challenge.mapRaceCheckpoints

		// Keep the existing checkpoints and pad the rest with empty ones
		val value = List(count) { index:Int ->
			if (index in checkpoints.indices)
				// With three checkpoints and count 5, indices 3 and 4 get blank entries; with
				// count 2, the third is dropped.
				checkpoints[index]
			else
				CheckpointEditable(null, Location(null as String?), 0, "")
		}

		onChange(
			UpdateChallenge(screen, challenge.type, challenge.copy(mapRaceCheckpoints = value))
		)
	}

}
