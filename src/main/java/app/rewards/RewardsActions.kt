package app.rewards

/**
 * The rewards tab's actions that carry no data.
 */
enum class RewardsActions : RewardClickEvent {
    /** Load everything again. */
    REFRESH,

    /** Open the reward mall. */
    MALL,

    /** Open the reward mall to redeem cash. */
    MALL_CASH
}
