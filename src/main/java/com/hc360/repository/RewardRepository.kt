package com.hc360.repository

import app.api.RewardApi
import model.IncentiveWebReward
import model.RewardLevel
import app.account.RewardTracker

class RewardRepository(private val rewardApi: RewardApi) {

    /**
     * Only the url and name are kept from the response.
     */
    suspend fun getIncentiveWebReward(): IncentiveWebReward {
        val dto = rewardApi.getIncentiveWebRewards()
        return IncentiveWebReward(dto.url, dto.name)
    }

    suspend fun getRewardTracker(refresh: Boolean): RewardTracker {
        val dto = rewardApi.getCashRewardTracker()
        val currentLevel = dto.currentLevel
        // The current level is never completed, always current, and has no point cap.
        val level = RewardLevel(
            currentLevel.level,
            currentLevel.currentPoints,
            false,
            true,
            currentLevel.requiredPoints,
            currentLevel.rewardAmount,
            0
        )
        val currentProgram = dto.currentProgram
        // Unlike the current level, the program keeps the server's completion and current flags
        // and its point cap.
        val program = RewardLevel(
            currentProgram.level,
            currentProgram.currentPoints,
            currentProgram.isCompleted,
            currentProgram.isCurrent,
            currentProgram.requiredPoints,
            currentProgram.rewardAmount,
            currentProgram.maxPoints
        )
        // Both amounts are converted to Float because RewardTracker takes Float values.
        val rewardTracker = RewardTracker(level, program, dto.amountEarned.toFloat(), dto.totalAmount.toFloat())
        return rewardTracker
    }
}
