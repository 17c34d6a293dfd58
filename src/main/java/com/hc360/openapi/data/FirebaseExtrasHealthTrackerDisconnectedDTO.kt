/*
 * Holds four required String fields. connectedOn stays raw text and is never parsed into a date
 * type.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirebaseExtrasHealthTrackerDisconnectedDTO(
    @Json(name = "connectedOn")
    val connectedOn: String,
    @Json(name = "healthTrackerName")
    val healthTrackerName: String,
    @Json(name = "platform")
    val platform: String,
    @Json(name = "status")
    val status: String
)
