/*
 * Describes one schedule type as a Moshi-serializable data class whose JSON keys equal its
 * property names.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * action and description are required and have no default. The other four default to null, so a
 * missing key and an explicit JSON null decode alike.
 */
@JsonClass(generateAdapter = true)
data class ScheduleTypeDTO(@Json(name = "action")
               val action: String,
                           @Json(name = "description")
                           val description: String,
                           @Json(name = "additionalAction")
                      val additionalAction: String? = null,
                           @Json(name = "deadline")
                           val deadline: String? = null,
                           @Json(name = "isOptionalScreeningType")
                 val isOptionalScreeningType: Boolean? = null,
                           @Json(name = "scheduleType")
                           val scheduleType: ScreeningScheduleTypesDTO? = null)
