/*
 * Models one additional schedule type read from JSON: action and description are required, while
 * the other four fields default to null when absent; Moshi generates the adapter for it.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduleDetailsAdditionalScheduleTypeDTO(
  @Json(name = "action")
  val action: kotlin.String,
  @Json(name = "description")
  val description: kotlin.String,
  @Json(name = "additionalAction")
  val additionalAction: kotlin.String? = null,
  @Json(name = "deadline")
  val deadline: kotlin.String? = null,
  @Json(name = "isOptionalScreeningType")
  val isOptionalScreeningType: kotlin.Boolean? = null,
  @Json(name = "scheduleType")
  val scheduleType: ScreeningScheduleTypesDTO? = null,
)
