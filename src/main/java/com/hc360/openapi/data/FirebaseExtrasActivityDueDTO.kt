/*
 * Carries an activity's UUID, name and due date as three required JSON fields with a
 * Moshi-generated adapter.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.UUID

@JsonClass(generateAdapter = true)
data class FirebaseExtrasActivityDueDTO (
    @Json(name = "activityId")
    val activityId: UUID,
    @Json(name = "activityName")
    val activityName: kotlin.String,
    @Json(name = "dueDate")
    val dueDate: kotlin.String
)
