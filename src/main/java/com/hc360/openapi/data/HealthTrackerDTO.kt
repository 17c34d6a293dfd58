/*
 * Holds one health tracker record, mapped to JSON by the names in each Json annotation. The six
 * leading properties are required, and the four trailing String timestamps default to null when
 * absent.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class HealthTrackerDTO(
    @Json(name = "createdAt")
    val createdAt: String,
    @Json(name = "id")
    val id: UUID,
    @Json(name = "name")
    val name: HealthTrackerNameEnumDTO,
    @Json(name = "platform")
    val platform: ClientPlatformEnumDTO,
    @Json(name = "status")
    val status: ConnectionStatusEnumDTO,
    @Json(name = "updatedAt")
    val updatedAt: String,
    @Json(name = "connectedOn")
    val connectedOn: String? = null,
    @Json(name = "deletedAt")
    val deletedAt: String? = null,
    @Json(name = "disconnectedOn")
    val disconnectedOn: String? = null,
    @Json(name = "lastTrackedDateUTC")
    val lastTrackedDateUTC: String? = null,
)
