package programstate

import app.account.Program
import app.account.RewardTracker

/**
 * The program overview: the program with its sections (null while loading or when the user has
 * none, see [isProgramMissing]) and the reward tracker shown beside it.
 */
data class MyProgramDetailViewState(
    val isLoading: Boolean,
    val isProgramMissing: Boolean,
    val error: Throwable?,
    val program: Program?,
    val rewardTracker: RewardTracker?,
)
