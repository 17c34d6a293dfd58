/*
 * Has the same fields as ChallengeLose and ChallengeWin, so only the class type tells them apart.
 */
package app.account

import java.util.UUID

data class ChallengeStartsToday(val challengeId: UUID, val challengeName: String) : ActivityNotice()
