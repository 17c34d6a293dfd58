/*
 * Request body with a required list of notification ID strings to mark as read.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarkAllNotificationsReadRequestDTO(

    @Json(name = "notificationIds")
    val notificationIds: List<kotlin.String>,

)
