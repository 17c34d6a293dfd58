/*
 * Holds one scheduler source's settings as a data class for Moshi, with every property nullable
 * and keyed in JSON by its own name.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter defaults to null, so an empty JSON object decodes to an instance whose six
 * properties are all null.
 */
@JsonClass(generateAdapter = true)
data class SchedulerSourceDTO(@Json(name = "autoSelect")
                   val autoSelect: Boolean? = null,
                              @Json(name = "isSendRequest")
                   val isSendRequest: Boolean? = null,
                              @Json(name = "sourceName")
                   val sourceName: SchedulerSourceNameDTO? = null,
                              @Json(name = "sourceType")
                   val sourceType: SchedulerSourceTypeDTO? = null,
                              @Json(name = "ssoDetails")
                   val ssoDetails: SchedulerSourceSsoDetailsDTO? = null,
                              @Json(name = "url")
                           val url: String? = null)
