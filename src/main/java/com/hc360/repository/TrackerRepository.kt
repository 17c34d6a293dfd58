/*
 * Wraps TrackingApi for health-task tracking: TaskType values become tracking-type DTO strings,
 * Date values become formatted strings, and responses are mapped into account models. Reads come
 * as plain lists, pages of 20 or a chosen size, weekly/monthly/yearly metrics, or a per-type
 * history summary. Writes send all events in one addTracking request. The only field is the
 * injected API, so no state is shared between calls and they can run in any order.
 */
package com.hc360.repository

import app.account.ContentReferenceEligibility
import app.account.ItemsPaginated
import app.account.TrackingEvent
import app.account.TrackingEventHistory
import app.account.TrackingMetrics
import app.api.TrackingApi
import convert.asContentReferenceType
import convert.asTrackingTypeDTO
import com.hc360.core.DateUtils
import com.hc360.core.dayKey
import com.hc360.entities.TaskType
import com.hc360.entities.TrackingProvider
import com.hc360.openapi.data.InTrackingDTO
import com.hc360.openapi.data.TrackingProviderDTO
import com.hc360.repository.extensions.bodyOrThrow
import java.util.Date
import java.util.UUID

class TrackerRepository(private val trackingApi: TrackingApi) {

    /**
     * Asks the API which content reference types are eligible for this task's tracking type, and
     * returns one result per entry in the API's list.
     */
    suspend fun contentReferenceEligibility(type: TaskType): List<ContentReferenceEligibility> {
        return trackingApi.getEligibleContent(type.asTrackingTypeDTO().toString())
            .map {
                ContentReferenceEligibility(
                    contentReferenceType = it.contentReferenceType.asContentReferenceType(),
                    isEligible = it.isEligible
                )
            }
    }

    /**
     * Alias that gives the same result as contentReferenceEligibility.
     */
    suspend fun getEligibleContent(type: TaskType) = contentReferenceEligibility(type)

    /**
     * The result of bodyOrThrow is discarded, so this call only reports success or failure.
     */
    suspend fun disconnectConnectedTracker(id: UUID) {
        trackingApi.deleteHealthTracker(id.toString()).bodyOrThrow()
    }

    /**
     * Uses a fixed page size of 20 and the current moment as the end date.
     */
    suspend fun getRecentPaginatedTrackingEvents(currentPage: Int, fromDate: Date, types: List<TaskType>): ItemsPaginated {
        return getPaginatedTrackingEvents(page = currentPage, limit = 20, startDate = fromDate, endDate = Date(), types = types)
    }

    suspend fun getPaginatedTrackingEvents(page: Int, limit: Int, startDate: Date, endDate:Date, types: List<TaskType>): ItemsPaginated {
        // An empty type list is sent as null instead of a joined string, so the API gets no type
        // filter; for example, [WEIGHT, HEART_RATE] becomes their two DTO names joined by a comma.
        val trackingTypes = if (types.isEmpty()) null else types.joinToString(",") { it.asTrackingTypeDTO().toString() }
        // Asks the API to sort on "date", newest first; total and offset are copied from the
        // pagination block.
        return trackingApi.getPaginatedTracking(
            DateUtils.formatDate(startDate),
            DateUtils.formatDate(endDate),
            trackingTypes,
            limit,
            page,
            "date",
            "desc"
        ).let { items ->
            ItemsPaginated(
                total = items.pagination.total,
                offset = items.pagination.offset,
                items = items.items.map(::toTrackingEvent)
            )
        }
    }

    /**
     * Same as getTrackingEvents, with the current moment as the end date.
     */
    suspend fun getRecentTrackingEvents(fromDate: Date, types: List<TaskType>): List<TrackingEvent> {
        return getTrackingEvents(startDate = fromDate, endDate = Date(), types = types)
    }

    suspend fun getTrackingEvents(startDate: Date, endDate: Date, types: List<TaskType>): List<TrackingEvent> {
        val trackingTypes = if (types.isEmpty()) null else types.joinToString(",") { it.asTrackingTypeDTO().toString() }
        return trackingApi.getTracking(
            DateUtils.formatDate(startDate),
            DateUtils.formatDate(endDate),
            trackingTypes
        ).map(::toTrackingEvent)
    }

    /**
     * Uses the same query as getTrackingEvents, but the dates are formatted with
     * formatDateTimezoneBased.
     */
    suspend fun getTrackingEventsTimezoneBased(startDate: Date, endDate: Date, types: List<TaskType>): List<TrackingEvent> {
        val trackingTypes = if (types.isEmpty()) null else types.joinToString(",") { it.asTrackingTypeDTO().toString() }
        return trackingApi.getTracking(
            DateUtils.formatDateTimezoneBased(startDate),
            DateUtils.formatDateTimezoneBased(endDate),
            trackingTypes
        ).map(::toTrackingEvent)
    }

    /**
     * Unlike the event queries, this joins the type list directly and has no null branch for an
     * empty list; the second API argument is always null.
     */
    suspend fun getTrackingMetrics(types: List<TaskType>): TrackingMetrics =
        trackingApi.getTrackingMetrics(types.joinToString(separator = ",", transform = { it.asTrackingTypeDTO().toString() }), null)
            .run {
                TrackingMetrics(
                    weekly = weekly.map(::toAggregatedMetric),
                    monthly = monthly.map(::toAggregatedMetric),
                    yearly = yearly.map(::toAggregatedMetric)
                )
            }

    suspend fun resetTracking() {
        trackingApi.recordHealthTracker()
    }

    suspend fun track(events: List<TrackingEvent>) {
        // Each domain event becomes one InTrackingDTO; trackedAt is sent through formatDateTime,
        // while date uses the day-level formatDate.
        val trackingEvents = events.map {
            InTrackingDTO(
                date = DateUtils.formatDate(it.date),
                provider = when (it.provider) {
                    TrackingProvider.MANUAL -> TrackingProviderDTO.TrackingProviderManual
                    TrackingProvider.GOOGLE_FIT -> TrackingProviderDTO.TrackingProviderGoogleFit
                    TrackingProvider.APPLE_HEALTH -> TrackingProviderDTO.TrackingProviderAppleHealth
                    TrackingProvider.FITBIT -> TrackingProviderDTO.TrackingProviderFitbit
                    TrackingProvider.GARMIN -> TrackingProviderDTO.TrackingProviderGarmin
                    TrackingProvider.HEALTH_CONNECT -> TrackingProviderDTO.TrackingProviderAndroidHealth
                },
                taskType = it.taskType.asTrackingTypeDTO(),
                trackedAmount = it.trackedAmount,
                trackedAtUTC = DateUtils.formatDateTime(it.trackedAt),
                createdAt = "0001-01-01T00:00:00Z",
                healthTrackerId = it.connectionTrackerId
            )
        }
        // The whole list goes in a single request, so either the entire batch succeeds or the call
        // reports failure.
        trackingApi.addTracking(trackingEvents).bodyOrThrow()
    }

    /**
     * Builds one history entry per task type. Types that have events in the range get a value from
     * those events; every other type except mood gets an entry with null amount and null date.
     */
    suspend fun trackingEventsHistory(startDate: Date, endDate: Date): List<TrackingEventHistory> {
        val lastestTrackingEvents = trackingApi.getTracking(
            DateUtils.formatDate(startDate),
            DateUtils.formatDate(endDate),
            null
        ).map(::toTrackingEvent)
        .groupBy { it.taskType }
        .map { (taskType, trackingEvents) ->
            val trackedAmount = if (listOf(TaskType.WEIGHT, TaskType.HEART_RATE).contains(taskType)) {
                // groupBy only creates groups that contain events, so last() always has an
                // element. Weight and heart rate report the single most recent reading by
                // trackedAt, not a sum.
                trackingEvents.sortedBy { it.trackedAt }.last().trackedAmount
            } else {
                // For the other types, amounts are summed over the latest event day, compared by
                // dayKey. For example, if day A has 3 and 4 and the later day B has 5 and 2, the
                // result is 7.
                val latestEventDay = trackingEvents.sortedBy { it.eventDate }.last().eventDate
                trackingEvents.filter { it.eventDate.dayKey() == latestEventDay.dayKey() }.sumOf { it.trackedAmount }
            }
            // lastCreatedDate is the newest date in the group, whichever day the amount came from.
            TrackingEventHistory(taskType = taskType, name = null, accTrackedAmount = trackedAmount, lastCreatedDate = trackingEvents.sortedByDescending { it.date }.first().date)
        }

        // Task types without any tracking event in the range get an empty history entry
        val emptyTaskTypeHistories =  TaskType.getAllValuesExceptMood().filterIsInstance<TaskType>()
            .filterNot { lastestTrackingEvents.any { trackingEvent -> trackingEvent.taskType.id == it.id } }
            .map { TrackingEventHistory(taskType = it, name = null, accTrackedAmount = null, lastCreatedDate = null) }

        // Tracked entries come first, sorted by id, followed by the empty entries sorted by id, so
        // the whole list is not sorted by id. distinctBy keeps the first entry for each id.
        return (lastestTrackingEvents.sortedBy { it.taskType.id } + emptyTaskTypeHistories.sortedBy { it.taskType.id })
            .distinctBy { it.taskType.id }
    }

    /**
     * Alias for track.
     */
    suspend fun submitTrackingEvents(events: List<TrackingEvent>) = track(events)

    /**
     * Tracks an amount the user typed in by hand (e.g. "2.5") for the given day; it is tracked now.
     */
    suspend fun sendAmountTracked(taskType: TaskType, amount: String, date: Date) =
        track(listOf(TrackingEvent(TrackingProvider.MANUAL, null, taskType, amount.toFloat().toInt(), Date(), date)))
}
