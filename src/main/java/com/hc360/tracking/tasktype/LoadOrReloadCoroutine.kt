/*
 * Loads the program to fix where the tracking history starts, then reloads the paging helper with
 * a query over this task type and any other type that shares its id. It also fetches content
 * eligibility for the task type. The view state is then replaced in one step with the paging data,
 * the eligibility list, an empty activity list and the start date, and loading is switched off.
 */
package com.hc360.tracking.tasktype

import app.account.ContentReferenceEligibility
import com.hc360.entities.ContentReferenceType
import com.hc360.entities.TaskType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.util.Calendar

internal suspend fun ZenlaFenViewModel.loadOrReloadCoroutine(scope: CoroutineScope) {
    val program = programRepository.getProgram(null)
    // Without a program, history starts one year back from the current moment.
    this.programStartDate = program?.startDate ?: Calendar
        .getInstance()
        .apply {
            add(Calendar.YEAR, -1)
        }.time

    // The task type itself always comes first, so the list holds one or two entries.
    val taskTypeIds = arrayListOf(taskType)
    val otherTaskType = taskType.findOtherWithSameId()
    if (otherTaskType != null) {
        taskTypeIds.add(otherTaskType)
    }

    // Run a paging query, as well as an eligibility query in parallel
    this.pagingHelper.reload { page ->
        trackerRepository.getRecentPaginatedTrackingEvents(
            round = page,
            programStartDate = programStartDate,
            taskTypes = taskTypeIds,
        )
    }

    val getEligibleContentResultDeferred =
        scope.async {
            trackerRepository.getEligibleContent(taskType)
        }

    val contentReferencesEligibility: List<ContentReferenceEligibility> =
        getEligibleContentResultDeferred.await()

    // Both results are not used yet
    TaskType.performanceTypes.contains(taskType)
    contentReferencesEligibility.any { it.isEligible && it.contentReferenceType == ContentReferenceType.ACTIVITY }

    this.mutableViewState.value =
        this.mutableViewState.value.copy(
            isLoading = false,
            trackingEventsPagingData = pagingHelper.pagingData(),
            contentReferenceEligibility = contentReferencesEligibility,
            availableActivities = emptyList(),
            programStartDate = programStartDate,
        )
}
