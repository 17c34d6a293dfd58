package com.hc360.openapi.data

import java.util.UUID
import V9.r_2
import V9.w_2

/**
 * Every field is required; its adapter rejects a null or missing value for each.
 */
@w_2(generateAdapter = true)
data class TrackingDTO
(
    @r_2(name = "createdAt") val createdAt: String,
    @r_2(name = "date") val date: String,
    @r_2(name = "id") val id: UUID,
    @r_2(name = "provider") val provider: TrackingProviderDTO,
    @r_2(name = "taskType") val taskType: EnumTrackingTypeDTO,
    @r_2(name = "trackedAmount") val trackedAmount: Int,
    @r_2(name = "trackedAtUTC") val trackedAtUTC: String
)
