package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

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
