package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO for appointments
 */
@JsonClass(generateAdapter = true)
data class CoachingAppointmentRequestDTO(
    @Json(name = "phoneNumber")
    val phoneNumber: String,
    @Json(name = "timestamp")
    val timestamp: String,
    @Json(name = "email")
    val email: String? = null
)
