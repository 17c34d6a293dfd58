/*
 * Immutable record of one tracking entry with an id, provider, task type and integer amount; its
 * three time fields stay raw strings and are never parsed here.
 */
package com.hc360.openapi.data

import java.util.UUID
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingDTO
(
    @Json(name = "createdAt") val createdAt: String,
    @Json(name = "date") val date: String,
    @Json(name = "id") val id: UUID,
    @Json(name = "provider") val provider: TrackingProviderDTO,
    @Json(name = "taskType") val taskType: EnumTrackingTypeDTO,
    @Json(name = "trackedAmount") val trackedAmount: Int,
    @Json(name = "trackedAtUTC") val trackedAtUTC: String
)
