/*
 * Builds a page loader that fetches one page of recent tracking events for this task type alone,
 * counted from the program start date.
 */
package com.hc360.tracking.tasktype

internal val ZenlaFenViewModel.pagingHelperCoroutine: suspend (page: Int) -> TrackingEventsPaginatedResult
    get() = {
        this.trackerRepository.getRecentPaginatedTrackingEvents(
            round = it,
            programStartDate = programStartDate,
            taskTypes = listOf(this.taskType),
        )
    }
