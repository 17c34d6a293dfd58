/*
 * Holds a goal's data, mapped by Moshi from the annotated JSON keys. Every property is required
 * except deletedAt, which defaults to null when its key is absent. The date and timestamp fields
 * stay plain strings and are not parsed here.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class GoalDTO(
    @Json(name = "createDate")
    val createDate: String,
    @Json(name = "endDate")
    val endDate: String,
    @Json(name = "id")
    val id: UUID,
    @Json(name = "isEnabled")
    val isEnabled: Boolean,
    @Json(name = "progress")
    val progress: Int,
    @Json(name = "status")
    val status: ContentStatusDTO,
    @Json(name = "submissionFrequency")
    val submissionFrequency: FrequencyDTO,
    @Json(name = "task")
    val task: GoalTaskDTO,
    @Json(name = "updatedAt")
    val updatedAt: String,
    @Json(name = "deletedAt")
    val deletedAt: String? = null
)
