/*
 * Holds one screening location; @JsonClass has Moshi use ScreeningLocationDTOJsonAdapter, under
 * which the eight properties without defaults must appear in the JSON and address2, room and
 * zipCode may be omitted.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScreeningLocationDTO(
    @Json(name = "address1")
    val address1: String,
    @Json(name = "city")
    val city: String,
    @Json(name = "locCode")
    val locCode: String,
    @Json(name = "locName")
    val locName: String,
    @Json(name = "screeningLocationId")
    val screeningLocationId: Int,
    @Json(name = "state")
    val state: String,
    @Json(name = "stateName")
    val stateName: String,
    @Json(name = "timeZoneId")
    val timeZoneId: String,
    @Json(name = "address2")
    val address2: String? = null,
    @Json(name = "room")
    val room: String? = null,
    @Json(name = "zipCode")
    val zipCode: String? = null,
)
