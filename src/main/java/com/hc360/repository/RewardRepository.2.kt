package com.hc360.repository

import app.account.ItemsPaginated
import app.account.RewardTracker
import app.account.RewardTransaction
import app.api.RewardApi
import com.hc360.core.toDate
import com.hc360.repository.extensions.tryOrNull
import events.toContentReferenceType
import events.toEventTaskType
import rewards.RewardMapper.toRewardType

class RewardRepository(private val api: RewardApi) {

    private var cachedRewardTracker: RewardTracker? = null

    suspend fun getRewardHistoryPaginated(page: Int, pageSize: Int): ItemsPaginated {
        return api.getRewardHistoryPaginated(page, pageSize).let { result ->
            val items = result.items.map {
                // A missing isGatekeeper or isRecommended flag counts as false, and a missing
                // taskType stays null.
                RewardTransaction(
                    id = it.id,
                    content = it.amount.toFloat(),
                    contentType = it.contentType.toContentReferenceType(),
                    rewardType = it.rewardType.toRewardType(),
                    taskType = it.taskType?.toEventTaskType(),
                    displayText = it.displayText,
                    date = it.date.toDate(),
                    path = it.path,
                    isGatekeeper = it.isGatekeeper ?: false,
                    isRecommended = it.isRecommended ?: false
                )
            }
            ItemsPaginated(result.pagination.page, result.pagination.pageSize, items)
        }
    }

    suspend fun getRewardTracker(forceRefresh: Boolean): RewardTracker {
        if (!forceRefresh) {
            // The cached value is returned without a request unless forceRefresh is set.
            cachedRewardTracker?.let { return it }
        }

        // A null result falls back to RewardTracker.empty, which is cached like real data. Later
        // non-forced calls keep returning it until a forced refresh.
        val remote = tryOrNull(404) {
            api.getRewardTracker()
        } ?: RewardTracker.empty

        cachedRewardTracker = remote
        return remote
    }

    suspend fun getIncentiveWebReward(): Any? {
        return tryOrNull(404) {
            api.getIncentiveWebReward()
        }
    }
}
