/*
 * Five nullable properties, each defaulting to null, so any subset of the JSON names may be
 * present; generateAdapter makes Moshi use a dedicated adapter class rather than reflection.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MibeVelDenialDTO(

    @Json(name = "cutoffDate")
    val cutoffDate: String? = null,

    @Json(name = "deniedDate")
    val deniedDate: String? = null,

    @Json(name = "deniedReason")
    val deniedReason: String? = null,

    @Json(name = "deniedReasonId")
    val deniedReasonId: java.util.UUID? = null,

    @Json(name = "id")
    val id: Int? = null,
)
