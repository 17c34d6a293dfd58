/*
 * Holds an integer total plus three lists of aggregated metrics, weekly, monthly and yearly, all
 * required and serialized through a generated Moshi adapter.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingMetricsDTO
(
    @Json(name = "monthly") val monthly: List<AggregatedTrackingMetricDTO>,
    @Json(name = "total") val total: Int,
    @Json(name = "weekly") val weekly: List<AggregatedTrackingMetricDTO>,
    @Json(name = "yearly") val yearly: List<AggregatedTrackingMetricDTO>
)
