/*
 * Snapshot of the challenge relay screen: loading flags, the last error, the loaded challenge and
 * the participant count.
 */
package app.challenge2

import com.hc360.entities.ChallengeRelay

data class ChallengeRelayViewState(
	val isLoading: Boolean,
	val error: Throwable?,
	val isJoiningLoading: Boolean,
	val isDeleteLoading: Boolean,
	val challenge: ChallengeRelay?,
	val participantsCount: Int,
)
