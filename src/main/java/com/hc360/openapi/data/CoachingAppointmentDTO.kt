/*
 * Appointment payload in which phoneNumber and timestamp are required strings and email may be
 * omitted, defaulting to null.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoachingAppointmentDTO(
    @Json(name = "phoneNumber")
    val phoneNumber: String,
    @Json(name = "timestamp")
    val timestamp: String,
    @Json(name = "email")
    val email: String? = null
)
