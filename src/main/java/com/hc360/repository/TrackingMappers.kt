/*
 * Turns tracking responses into account models. Raw events carry their provider, task type and
 * amount, and aggregated metrics carry a value between a start date and an end date. Dates arrive
 * as strings and are parsed with DateUtils.
 */
package com.hc360.repository

import app.account.TrackingEvent
import app.account.TrackingMetric
import com.hc360.core.DateUtils
import com.hc360.entities.TrackingProvider
import com.hc360.openapi.data.AggregatedTrackingMetricDTO
import com.hc360.openapi.data.TrackingDTO
import com.hc360.openapi.data.TrackingProviderDTO
import convert.toTaskType
import java.util.Date

/** The day an amount was tracked for. */
internal val TrackingEvent.eventDate: Date get() = getEventDate()

/**
 * Every event built here has a null connectionTrackerId. Both trackedAt and date are parsed from
 * their response strings.
 */
internal fun toTrackingEvent(dto: TrackingDTO): TrackingEvent = TrackingEvent(
    provider = when (dto.provider) {
        // Each provider value maps to one TrackingProvider. The Android health value becomes
        // HEALTH_CONNECT.
        TrackingProviderDTO.TrackingProviderManual -> TrackingProvider.MANUAL
        TrackingProviderDTO.TrackingProviderGoogleFit -> TrackingProvider.GOOGLE_FIT
        TrackingProviderDTO.TrackingProviderAppleHealth -> TrackingProvider.APPLE_HEALTH
        TrackingProviderDTO.TrackingProviderFitbit -> TrackingProvider.FITBIT
        TrackingProviderDTO.TrackingProviderGarmin -> TrackingProvider.GARMIN
        TrackingProviderDTO.TrackingProviderAndroidHealth -> TrackingProvider.HEALTH_CONNECT
    },
    connectionTrackerId = null,
    taskType = dto.taskType.toTaskType(),
    trackedAmount = dto.trackedAmount,
    trackedAt = DateUtils.parse(dto.trackedAtUTC),
    date = DateUtils.parse(dto.date),
)

/**
 * Start date, end date and value go into TrackingMetric by position, in that order.
 */
internal fun toAggregatedMetric(dto: AggregatedTrackingMetricDTO): TrackingMetric =
    TrackingMetric(DateUtils.parse(dto.startDate), DateUtils.parse(dto.endDate), dto.value)
