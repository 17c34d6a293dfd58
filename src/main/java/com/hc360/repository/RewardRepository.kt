/*
 * Reads the user's rewards from the reward API: a page of reward transactions, the reward tracker
 * with points and cash, and the incentive web reward. The tracker is cached in memory and fetched
 * again only when a refresh is forced or none is held.
 */
package com.hc360.repository

import app.account.ItemsPaginated
import app.account.PointsInfo
import app.account.RewardTracker
import app.account.RewardTransaction
import app.api.RewardApi
import com.hc360.core.DateUtils
import com.hc360.openapi.data.CashRewardTrackerResponseDTO
import com.hc360.openapi.data.IncentiveWebRewardsDTO
import com.hc360.repository.extensions.tryOrNull
import events.toContentReferenceType
import events.toEventTaskType
import rewards.RewardMapper.toRewardType

class RewardRepository(private val api: RewardApi) {

    /**
     * Holds the last tracker fetched, the empty one included, so a missing tracker is not asked
     * for again until a forced refresh.
     */
    private var cachedRewardTracker: RewardTracker? = null

    suspend fun getRewardHistoryPaginated(limit: Int, offset: Int): ItemsPaginated {
        return api.getRewardHistoryPaginated(limit, offset).let { result ->
            val items = result.items.map {
                // Null gatekeeper and recommended flags become false, amounts become floats, and
                // the date string goes through DateUtils.parse.
                RewardTransaction(
                    id = it.id,
                    rewardType = it.rewardType.toRewardType(),
                    amount = it.amount.toFloat(),
                    contentReferenceType = it.contentType.toContentReferenceType(),
                    taskType = it.taskType?.toEventTaskType(),
                    displayText = it.displayText,
                    date = DateUtils.parse(it.date),
                    isGatekeeper = it.isGatekeeper ?: false,
                    isRecommended = it.isRecommended ?: false,
                    categoryIcon = it.path,
                )
            }
            // Uses the offset and total the server reports, not the limit and offset that were
            // asked for.
            ItemsPaginated(items, result.pagination.offset, result.pagination.total)
        }
    }

    suspend fun getRewardTracker(forceRefresh: Boolean): RewardTracker {
        if (!forceRefresh) {
            cachedRewardTracker?.let { return it }
        }

        // When tryOrNull(404) yields null, RewardTracker.empty is cached and returned like a real
        // tracker.
        val remote = tryOrNull(404) {
            api.getRewardTracker()
        }?.toRewardTracker() ?: RewardTracker.empty

        cachedRewardTracker = remote
        return remote
    }

    /**
     * Only the url and whether it is hard-coded are used from the response.
     */
    suspend fun getIncentiveWebReward(): IncentiveWebRewardsDTO? {
        return tryOrNull(404) {
            api.getRedeemIncentiveWebRewards()
        }
    }

    /**
     * The first PointsInfo holds the current level's points and the second the current program's,
     * each in available, earned, max, pending order.
     */
    private fun CashRewardTrackerResponseDTO.toRewardTracker(): RewardTracker {
        val level = currentLevelPointsInfo
        val program = currentProgramPointsInfo
        return RewardTracker(
            PointsInfo(level.availablePoints, level.earnedPoints, level.maxPoints, level.pendingPoints),
            PointsInfo(program.availablePoints, program.earnedPoints, program.maxPoints, program.pendingPoints),
            availableCash.toFloat(),
            earnedCash.toFloat(),
        )
    }
}
