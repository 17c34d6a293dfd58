/*
 * Holds the fields for creating a goal under the annotated JSON keys; only endTimestamp may be
 * absent, in which case it defaults to null.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class GoalCreateDTO(
    @Json(name = "goal")
    val goal: BigDecimal,
    @Json(name = "status")
    val status: ContentStatusDTO,
    @Json(name = "submissionFrequency")
    val submissionFrequency: FrequencyDTO,
    @Json(name = "type")
    val type: EnumGoalTypeDTO,
    @Json(name = "endTimestamp")
    val endTimestamp: String? = null
)
