package com.hc360.rewards

import app.account.GatekeeperActivity
import app.account.PointsInfo
import app.rewards.RewardViewState
import java.util.Date

/**
 * The rewards tab's cards read the view model's state under these names.
 */

/** The program's points: available, earned, the maximum and those pending. */
val RewardViewState.points: PointsInfo? get() = rewardTracker?.currentProgramPointsInfo

/** The reward mall card shows. */
val RewardViewState.showRewardMall: Boolean get() = showRewardMallBtn

/** The available points show. */
val RewardViewState.showAvailablePoints: Boolean get() = showPointsAvailable

/** Points are waiting to be credited, so redeeming shows as pending. */
val RewardViewState.isRewardsRedeemPending: Boolean get() = (points?.pendingPoints ?: 0) > 0

/** Cash has been earned but none is available yet, so redeeming cash shows as pending. */
val RewardViewState.isCashRedeemPending: Boolean get() = rewardTracker?.let { it.earnedCash > 0f && it.availableCash <= 0f } ?: false

/** A reload while the tab already shows its content. */
val RewardViewState.isRefreshing: Boolean get() = isLoading && rewardTracker != null

/** The program's gatekeeper items. */
val RewardViewState.gatekeepers: List<GatekeeperActivity> get() = gateKeeperItems

/** The history starts at the program's start (today when the program has none). */
val RewardViewState.historyStartDate: Date get() = programStartDate ?: Date()

/** The progress bar of the cash card: how far the current level's points are earned. */
class CashDetails(val progress: Float)

val RewardViewState.cashDetails: CashDetails?
    get() = rewardTracker?.currentLevelPointsInfo
        ?.takeIf { it.maxPoints > 0 }
        ?.let { CashDetails((it.earnedPoints.toFloat() / it.maxPoints).coerceIn(0f, 1f)) }
