package labels

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.hc360.challenge.R
import com.hc360.entities.ChallengeType

/** The name of a challenge type as the challenge screens show it. */
@Composable
fun ChallengeType.displayName(): String = stringResource(
    when (this) {
        ChallengeType.TARGET -> R.string.challengeType_targetChallenge
        ChallengeType.RELAY_RACE -> R.string.challengeType_relayRaceChallenge
        ChallengeType.MAP_RACE -> R.string.challengeType_mapRaceChallenge
        ChallengeType.LEADERBOARD -> R.string.challengeType_leaderboardChallenge
    }
)
