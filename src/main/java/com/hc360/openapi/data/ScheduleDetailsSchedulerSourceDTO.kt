/*
 * Holds an optional scheduler source inside schedule details. Every field defaults to null, and
 * @JsonClass asks Moshi to supply an adapter for it.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduleDetailsSchedulerSourceDTO(
    @Json(name = "autoSelect") val autoSelect: Boolean? = null,
    @Json(name = "isSendRequest") val isSendRequest: Boolean? = null,
    @Json(name = "sourceName") val sourceName: SchedulerSourceNameDTO? = null,
    @Json(name = "sourceType") val sourceType: SchedulerSourceTypeDTO? = null,
    @Json(name = "ssoDetails") val ssoDetails: SchedulerSourceSsoDetailsDTO? = null,
    @Json(name = "url") val url: String? = null
)
