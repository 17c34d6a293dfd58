package app.navigation3

import app.account.Program
import app.account.UserRewardCap
import app.account.UserRewardCapContent

/**
 * The reward cap progress screen: the user's caps, the one shown, and what counts toward it.
 */
data class RewardsProgressDetailViewState(
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val error: Throwable?,
    val program: Program?,
    val pointCaps: List<UserRewardCap>,
    val selectedRuleId: String?,
    val userRewardCapContent: UserRewardCapContent?
)
