@file:JvmName("RewardCapOrder")

package app.sorting

import app.account.UserRewardCap

/**
 * The order reward caps are listed in: by name.
 */
val onRewardCapOrder: Comparator<UserRewardCap> = compareBy { it.name }
