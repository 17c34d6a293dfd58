package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * All three properties lack defaults, so every key is required and non-null.
 */
@JsonClass(generateAdapter = true)
public data class BeldaZaAppointmentRequestDTO(
    @Json(name = "locationId")
    public val locationId: Int,
    @Json(name = "phoneNumber")
    public val phoneNumber: String,
    @Json(name = "timestamp")
    public val timestamp: String,
)
