package pathwayui

import app.account.UserRewardCap
import com.hc360.entities.PointCapUISelect

/**
 * The program's pathways page: the first pathways of each list with their totals, the pathway reward
 * cap and where the reward selection is shown.
 */
data class PathwayViewState(
    val errorMessage: Throwable?,
    val isLoading: Boolean,
    val pathwayLists: PathwayLists?,
    val rewardCap: UserRewardCap?,
    val uiSelect: PointCapUISelect?,
)
