/*
 * Loads reward transactions page by page through PagingHelper and flattens each page into a list
 * of month HeaderViewType items and ItemViewType rows. The lastYear and lastMonth fields are
 * shared across transform calls, so a month header appears only when the month differs from the
 * previous transaction, even across a page boundary. A refresh resets them before reloading, which
 * ensures the first item gets a header again.
 */
package com.hc360.rewards.rewardshistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.hc360.core.monthOf
import com.hc360.core.yearOf
import com.hc360.core.paging.PagingHelper
import com.hc360.repository.RewardRepository
import history.HeaderViewType
import history.ItemViewType
import history.LoadingViewType
import kotlinx.coroutines.flow.Flow
import logging.Logger
import app.account.History
import app.account.RewardTransaction
import java.util.Date

/**
 * Passed to the repository as the size of each page fetch.
 */
private const val PAGE_SIZE = 20

/**
 * A ViewModel for Rewards History screen.
 *
 * @param programStartDate Program start date
 * @param rewardRepository Repository for getting rewards history info
 * @param logger Platform logger
 */
class RewardsHistoryViewModel(
    private val programStartDate: Date,
    private val rewardRepository: RewardRepository,
    private val logger: Logger
) : ViewModel() {
    /**
     * The -1 sentinel matches no real year, so the first transaction after creation or refresh
     * always gets a header.
     */
    private var lastYear: Int = -1
    private var lastMonth: Int = -1

    private val pagingHelper: PagingHelper<RewardTransaction, Any> = PagingHelper(
        viewModelScope,
        fetch = { page ->
            rewardRepository.getRewardHistoryPaginated(
                PAGE_SIZE,
                page
            )
        },
        transform = { items: List<RewardTransaction> ->
            val result = mutableListOf<Any>()
            items.sortedByDescending { it.date }.forEach { transaction ->
                val currentDate = transaction.date!!
                // A transaction with a null date throws at the !! above. Sorting is newest-first
                // within each page only.
                val currentYear = currentDate.yearOf()
                val currentMonth = currentDate.monthOf()

                // A month header is inserted whenever the year or month changes.
                if (lastYear != currentYear || lastMonth != currentMonth) {
                    // The header carries the date of the newest transaction in its month. For
                    // example, 10 Mar, 2 Mar and 28 Feb give: header(10 Mar), item, item,
                    // header(28 Feb), item.
                    result.add(HeaderViewType(currentDate))

                    // These are updated only when a header is added, so they always hold the month
                    // of the last header emitted.
                    lastYear = currentYear
                    lastMonth = currentMonth
                }

                // Maps the transaction onto History: displayText becomes the name and categoryIcon
                // the icon path.
                result.add(
                    ItemViewType(
                        History(
                            amount = transaction.amount,
                            contentReferenceType = transaction.contentReferenceType,
                            rewardType = transaction.rewardType,
                            taskType = transaction.taskType,
                            name = transaction.displayText,
                            iconPath = transaction.categoryIcon,
                            date = currentDate,
                            id = transaction.id,
                            isGateKeeper = transaction.isGatekeeper,
                            isRecommended = transaction.isRecommended
                        )
                    )
                )
            }
            result
        },
        logger = logger
    )

    /**
     * Flow which can be collected as paging items.
     */
    val pagingData: Flow<PagingData<Any>> = pagingHelper.pagingData

    /**
     * Handle user interactions.
     *
     * @param userInteract User interact type
     */
    fun onUserInteraction(userInteract: LoadingViewType) {
        // REFRESH is the only interaction handled.
        when (userInteract) {
            LoadingViewType.REFRESH -> {
                // The month state is reset before refresh() so that reloaded pages start with a
                // header instead of continuing from the old last month.
                lastYear = -1
                lastMonth = -1
                pagingHelper.refresh()
            }
        }
    }
}
