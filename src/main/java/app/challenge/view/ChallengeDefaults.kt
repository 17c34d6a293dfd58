/*
 * Holds the starting values for a challenge being created: a shared template challenge and the
 * list of challenge types on offer.
 */
package app.challenge.view

import com.hc360.entities.ChallengeStatus
import com.hc360.entities.ChallengeType
import com.hc360.entities.Friend
import app.account.ChallengeDetailEditable
import java.util.Calendar
import java.util.Date

public object ChallengeDefaults {
  public const val INITIAL_ID: Int = 0

  // A new challenge starts tomorrow, with no friends invited yet.
  public val INITIAL_CHALLENGE: ChallengeDetailEditable =
    ChallengeDetailEditable(
      INITIAL_ID,
      null,
      ChallengeStatus.AVAILABLE,
      null,
      null,
      emptyList(),
      Date(),
      null,
      false,
      "",
      null,
      emptyList(),
      -1,
      0,
      emptyList(),
      null,
      emptyList(),
    ).copy(
      startDate = Calendar.getInstance().run {
        // The date is fixed when this object is first initialized, not on each use; Calendar rolls
        // over month ends, so the last day of a month yields the first of the next.
        add(Calendar.DATE, 1)
        time
      },
      friends = emptyList()
    )

  public val CHALLENGE_TYPES: List<ChallengeType> = listOf(ChallengeType.LEADERBOARD)
}
