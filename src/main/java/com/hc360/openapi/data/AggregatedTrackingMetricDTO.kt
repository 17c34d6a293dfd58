/*
 * Holds one aggregated Int metric value for the period between two date strings; all three fields
 * are required in JSON.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AggregatedTrackingMetricDTO(
    @Json(name = "endDate") val endDate: String,
    @Json(name = "startDate") val startDate: String,
    @Json(name = "value") val value: Int,
)
