package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The single required key is name, decoded as a HealthTrackerNameEnumDTO.
 */
@JsonClass(generateAdapter = true)
data class ConnectHealthTrackerRequestDTO(
  /**
   * The name of the health tracker to connect
   */
  @Json(name = "name")
  val name: HealthTrackerNameEnumDTO
)
