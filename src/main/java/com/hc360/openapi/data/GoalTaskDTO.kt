/*
 * Data holder for a goal task read from JSON; goal, progress and type are required, while goals
 * defaults to null when absent.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class GoalTaskDTO(

    @Json(name = "goal")
    val goal: BigDecimal,

    @Json(name = "progress")
    val progress: Int,

    @Json(name = "type")
    val type: EnumGoalTypeDTO,

    @Json(name = "goals")
    val goals: List<TaskGoalDTO>? = null

)
