/*
 * Holds an appointment in which phoneNumber is required in JSON, while email, location and
 * timestamp may be absent and then default to null.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BeldaZaAppointmentDTO(
    @Json(name = "phoneNumber")
    public val phoneNumber: String,
    @Json(name = "email")
    public val email: String? = null,
    @Json(name = "location")
    public val location: BeldaZaLocationDTO? = null,
    @Json(name = "timestamp")
    public val timestamp: String? = null,
)
