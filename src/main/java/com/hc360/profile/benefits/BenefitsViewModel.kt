/*
 * Supplies the benefits screen with benefits from the repository, fetched twenty at a time through
 * PagingHelper, plus a one-way event stream. The fragment collects pagingData and eventFlow, and
 * user interactions return through onUserInteraction, where a refresh restarts paging.
 */
package com.hc360.profile.benefits

import actions.UserInteraction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.hc360.core.paging.PagingHelper
import com.hc360.entities.Benefit
import com.hc360.repository.BenefitsRepository
import app.navigation.actions2.ScheduleEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import logging.Logger

class BenefitsViewModel(
    private val repository: BenefitsRepository,
    private val logger: Logger
) : ViewModel() {
    /**
     * Buffered so events can be sent before the UI starts collecting; receiveAsFlow hands each
     * event to a single collector.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow = _eventFlow.receiveAsFlow()

    private val pagingHelper = PagingHelper(
        viewModelScope, { page ->
            repository.getBenefits(
                page,
                20
            )
        }, { items: List<Benefit> -> items },
        logger
    )

    val pagingData: Flow<PagingData<Benefit>> = pagingHelper.pagingData()

    fun onUserInteraction(userInteract: UserInteraction) {
        if (userInteract == UserInteraction.Refresh) pagingHelper.refresh()
    }
}
