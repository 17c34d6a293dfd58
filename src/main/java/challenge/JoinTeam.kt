/*
 * Challenge map action carrying the UUID of the team to join.
 */
package challenge

import java.util.UUID

data class JoinTeam(
    val teamId: UUID
) : ChallengeMapAction()
