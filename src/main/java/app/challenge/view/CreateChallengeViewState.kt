/*
 * Holds one immutable snapshot of the create-challenge screen; since every property is a val, the
 * next state comes from copy() with changed fields.
 */
package app.challenge.view

import app.account.ChallengeDetailEditable
import com.hc360.challenge.create.CreateChallengeScreen
import com.hc360.entities.ChallengeType

data class CreateChallengeViewState(
    val challengeScreen: CreateChallengeScreen,
    val challengeTypeOptions: List<ChallengeType>,
    val challenge: ChallengeDetailEditable,
    val isLoading: Boolean,
    val error: Throwable?,
    val isCheckingLocation: Boolean,
    val nextPageEnabled: Boolean
)
