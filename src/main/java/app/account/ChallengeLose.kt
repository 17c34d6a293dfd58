/*
 * Subtype of ActivityNotice that pairs a challenge id with the challenge name.
 */
package app.account

import java.util.UUID

data class ChallengeLose(val challengeId: UUID, val challengeName: String) : ActivityNotice()
