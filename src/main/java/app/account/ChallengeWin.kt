/*
 * Matches ChallengeLose field for field, but data-class equality never treats the two as equal.
 */
package app.account

import java.util.UUID

data class ChallengeWin(val challengeId: UUID, val challengeName: String) : ActivityNotice()
