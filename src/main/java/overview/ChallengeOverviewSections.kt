package overview

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.hc360.entities.ChallengeStatus
import com.hc360.entities.ChallengeType
import com.hc360.myprogram.R
import java.text.DateFormat
import java.util.Date

/**
 * Texts of a challenge card: the kind of challenge and when it starts or ends.
 */
object ChallengeOverviewSections {

    /** The kind of challenge, e.g. "Leaderboard". */
    @Composable
    fun formatDate(type: ChallengeType): String = stringResource(
        when (type) {
            ChallengeType.MAP_RACE -> R.string.challenge_type_map_race
            ChallengeType.LEADERBOARD -> R.string.challenge_type_leaderboard
            ChallengeType.TARGET -> R.string.challenge_type_target
            ChallengeType.RELAY_RACE -> R.string.challenge_type_relay_race
        }
    )

    /** "Starts Mar 3, 2024" for a challenge still to join, "Ends Mar 30, 2024" for the others. */
    @Composable
    fun formatStatusDate(status: ChallengeStatus, startDate: Date, endDate: Date): String {
        val format = DateFormat.getDateInstance(DateFormat.MEDIUM)
        return if (status.isJoinable()) {
            stringResource(R.string.challenge_starts_on, format.format(startDate))
        } else {
            stringResource(R.string.challenge_ends_on, format.format(endDate))
        }
    }
}
