/*
 * Holds a task's decimal goal, integer progress and event type, with an optional goals list that
 * defaults to null.
 */
package com.hc360.openapi.data

import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskDTO(
  @Json(name = "goal")
  val goal: BigDecimal,
  @Json(name = "progress")
  val progress: Int,
  @Json(name = "type")
  val type: EnumEventTypeDTO,
  @Json(name = "goals")
  val goals: List<TaskGoalDTO>? = null
)
