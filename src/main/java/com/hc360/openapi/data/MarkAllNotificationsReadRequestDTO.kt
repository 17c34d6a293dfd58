package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * Requires a non-null list of ids; the type allows an empty list.
 */
@JsonClass(generateAdapter = true)
data class MarkAllNotificationsReadRequestDTO(

    @Json(name = "notificationIds")
    val notificationIds: List<kotlin.String>,

)
