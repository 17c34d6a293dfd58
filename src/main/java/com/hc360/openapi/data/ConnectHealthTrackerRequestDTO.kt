package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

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
