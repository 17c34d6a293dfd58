package com.hc360.openapi.data

import V9.r_2
import V9.w_2

/**
 * All four fields are required; the adapter rejects null or missing values.
 */
@w_2(generateAdapter = true)
data class TrackingMetricsDTO
(
    @r_2(name = "monthly") val monthly: List<AggregatedTrackingMetricDTO>,
    @r_2(name = "total") val total: Int,
    @r_2(name = "weekly") val weekly: List<AggregatedTrackingMetricDTO>,
    @r_2(name = "yearly") val yearly: List<AggregatedTrackingMetricDTO>
)
