/*
 * One ChallengeTargetAction variant, carrying the id of the team to join.
 */
package app.challenge.target

import java.util.UUID

public data class JoinTeam(
    public val teamId: UUID
): ChallengeTargetAction()
