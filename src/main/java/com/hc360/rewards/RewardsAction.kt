package com.hc360.rewards

import java.util.Date

/** What the rewards tab's cards ask for. */
sealed class RewardsAction {
    /** Load the tab again. */
    object Refresh : RewardsAction()

    /** Spend points in the reward mall. */
    object RedeemRewards : RewardsAction()

    /** Redeem the earned cash. */
    object RedeemCash : RewardsAction()

    /** Open the reward history from [programStartDate] on. */
    data class OpenHistory(val programStartDate: Date) : RewardsAction()
}
