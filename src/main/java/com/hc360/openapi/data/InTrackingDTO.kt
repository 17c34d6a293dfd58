/*
 * Holds one tracking entry, mapped to JSON by the Json annotation names. The properties date,
 * provider, taskType, trackedAmount and trackedAtUTC are required, while createdAt and
 * healthTrackerId default to null when absent.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class InTrackingDTO(
    @Json(name = "date")
    val date: String,
    @Json(name = "provider")
    val provider: TrackingProviderDTO,
    @Json(name = "taskType")
    val taskType: EnumTrackingTypeDTO,
    @Json(name = "trackedAmount")
    val trackedAmount: Int,
    @Json(name = "trackedAtUTC")
    val trackedAtUTC: String,
    @Json(name = "createdAt")
    val createdAt: String? = null,
    @Json(name = "healthTrackerId")
    val healthTrackerId: UUID? = null,
)
