/*
 * Holds everything the rewards screen shows at one moment as a single immutable value. Being a
 * data class, it gets equals and copy from its fields, so a new state is made by copying with
 * changed values.
 */
package app.rewards

import app.account.GatekeeperActivity
import app.account.ProgramLevel
import app.account.RewardTracker
import app.account.UserRewardCap
import com.hc360.entities.PointCapUISelect
import java.util.Date

data class RewardViewState(
    val isLoading: Boolean,
    val isEmpty: Boolean,
    val error: Throwable?,
    val rewardTracker: RewardTracker?,
    val programStartDate: Date?,
    val programLevels: List<ProgramLevel>,
    val currentLevel: ProgramLevel?,
    val gateKeeperItems: List<GatekeeperActivity>,
    val isRewardMallAvailable: Boolean,
    val showRewardMallBtn: Boolean,
    val showRewardMallCashBtn: Boolean,
    val showPointsAvailable: Boolean,
    val isCashRewardsAvailable: Boolean,
    val rewardCaps: List<UserRewardCap>,
    val uiSelection: PointCapUISelect?,
)
