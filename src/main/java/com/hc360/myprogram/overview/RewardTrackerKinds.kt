package com.hc360.myprogram.overview

import app.account.RewardTracker
import com.hc360.entities.RewardType

/*
 * The reward kind of the program overview's tracker: points when the program has a points maximum,
 * cash otherwise.
 */

internal val RewardTracker.rewardType: RewardType
    get() = if (currentProgramPointsInfo.maxPoints > 0) RewardType.POINT else RewardType.CASH

internal val RewardType.isPoints: Boolean
    get() = this == RewardType.POINT
