/*
 * Holds an appointment request whose three properties are all required and non-nullable, so each
 * JSON key must be present and non-null.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BeldaZaAppointmentRequestDTO(
    @Json(name = "locationId")
    public val locationId: Int,
    @Json(name = "phoneNumber")
    public val phoneNumber: String,
    @Json(name = "timestamp")
    public val timestamp: String,
)
