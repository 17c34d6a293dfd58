/*
 * Holds one goal's progress and unit, plus an optional target value that defaults to null.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskGoalDTO(
  @Json(name = "progress")
  val progress: Int,
  @Json(name = "unit")
  val unit: UnitDTO,
  @Json(name = "targetValue")
  val targetValue: Int? = null
)
