/*
 * Holds the same three required fields as FirebaseExtrasActivityDueDTO, activity UUID, name and
 * due date, as a separate Moshi type.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.UUID

@JsonClass(generateAdapter = true)
data class FirebaseExtrasActivityGatekeeperDueDTO (
    @Json(name = "activityId")
    val activityId: UUID,
    @Json(name = "activityName")
    val activityName: kotlin.String,
    @Json(name = "dueDate")
    val dueDate: kotlin.String
)
