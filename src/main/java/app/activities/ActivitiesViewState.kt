/*
 * Immutable state bundle pairing a loading flag and nullable error with nullable activities, two
 * reward caps and a cap selection.
 */
package app.activities

import app.account.UserRewardCap
import com.hc360.entities.PointCapUISelect

data class ActivitiesViewState(
    val isLoading: Boolean,
    val error: Throwable?,
    val activities: Activities?,
    val platformRewardCap: UserRewardCap?,
    val activityRewardCap: UserRewardCap?,
    val uiSelection: PointCapUISelect?
)
