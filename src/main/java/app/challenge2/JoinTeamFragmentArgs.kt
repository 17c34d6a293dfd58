/*
 * Navigation destination holding the team UUID to join, with a readable toString.
 */
package app.challenge2

import java.util.UUID

data class JoinTeamFragmentArgs(
	val teamId: UUID
) : JoinTeamDestination() {
	override fun toString(): String = "JoinTeam(teamId=$teamId)"
}
