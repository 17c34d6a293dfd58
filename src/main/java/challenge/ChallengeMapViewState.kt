/*
 * Immutable snapshot of the challenge map screen: separate loading flags, optional error,
 * challenge and participant count.
 */
package challenge

import com.hc360.entities.ChallengeMap

data class ChallengeMapViewState(
    val isLoading: Boolean,
    val error: Throwable?,
    val isJoiningLoading: Boolean,
    val isDeleteLoading: Boolean,
    val challenge: ChallengeMap?,
    val participantsCount: Int
)
