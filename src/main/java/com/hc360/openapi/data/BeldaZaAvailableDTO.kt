/*
 * Holds availability data in which deadline may be null but has no default, while scheduleTypes is
 * a required list.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BeldaZaAvailableDTO(
    @Json(name = "deadline")
    public val deadline: String?,
    @Json(name = "scheduleTypes")
    public val scheduleTypes: List<ScheduleTypeDTO>,
)
