/*
 * Immutable snapshot of the challenge target screen, with separate loading flags for fetch, join
 * and delete, plus an error and the challenge data.
 */
package app.challenge.target

import com.hc360.entities.ChallengeTarget

public data class ChallengeTargetViewState(
  public val isLoading: Boolean,
  public val error: Throwable?,
  public val isJoiningLoading: Boolean,
  public val isDeleteLoading: Boolean,
  public val challenge: ChallengeTarget?,
  public val participantsCount: Int,
)
