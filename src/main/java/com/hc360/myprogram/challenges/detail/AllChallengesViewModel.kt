/*
 * Supplies a paged list of challenges for one status chosen at creation through the assisted
 * factory. PagingHelper gets the view model scope, a loader that maps an offset to a page from
 * ChallengeRepository, an identity item mapping and the logger, and its pagingData is exposed to
 * the UI. Paging restarts on a Refresh interaction and on each emission of
 * AppEventBus.challengeUpdated, which is collected for the life of viewModelScope.
 */
package com.hc360.myprogram.challenges.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hc360.core.paging.PagingHelper
import com.hc360.entities.ChallengeStatus
import com.hc360.repository.ChallengeRepository
import common.UserInteract
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import app.events.AppEventBus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger
import app.account.ItemsPaginated

@HiltViewModel(assistedFactory = AllChallengesViewModel.Factory::class)
class AllChallengesViewModel @AssistedInject constructor(
    private val repository: ChallengeRepository,
    logger: Logger,
    @Assisted private val status: ChallengeStatus
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(status: ChallengeStatus): AllChallengesViewModel
    }

    private val pagingHelper = PagingHelper(
        viewModelScope,
        { offset ->
            when (status) {
                // AVAILABLE and JOINED share one merged list: both statuses are fetched at the
                // same offset, and joined items come first. For example, 3 joined and 5 available
                // items give 8 items, and the total is the sum of both totals.
                ChallengeStatus.AVAILABLE, ChallengeStatus.JOINED -> {
                    val available = repository.getAllChallenges(offset, ChallengeStatus.AVAILABLE)
                    val joined = repository.getAllChallenges(offset, ChallengeStatus.JOINED)
                    ItemsPaginated(
                        offset = 0,
                        total = available.total + joined.total,
                        items = joined.items + available.items
                    )
                }
                // FINISHED and GRACE_PERIOD merge the same way, but finished items come before
                // grace-period ones.
                ChallengeStatus.FINISHED, ChallengeStatus.GRACE_PERIOD -> {
                    val finished = repository.getAllChallenges(offset, ChallengeStatus.FINISHED)
                    val grace = repository.getAllChallenges(offset, ChallengeStatus.GRACE_PERIOD)
                    ItemsPaginated(
                        offset = 0,
                        total = finished.total + grace.total,
                        items = finished.items + grace.items
                    )
                }
                else -> {
                    // Any other status is fetched as a single page for that status alone.
                    repository.getAllChallenges(offset, status)
                }
            }
        },
        { items -> items },
        logger
    )

    val pagingData = pagingHelper.pagingData

    fun handleUserInteract(userInteract: UserInteract) {
        when (userInteract) {
            UserInteract.Refresh -> pagingHelper.refresh()
            else -> {}
        }
    }

    init {
        // Reload the list whenever the shared event flow emits
        viewModelScope.launch {
            // collectLatest cancels the previous block if a new event arrives before that block
            // returns.
            AppEventBus.challengeUpdated.collectLatest {
                pagingHelper.refresh()
            }
        }
    }
}
