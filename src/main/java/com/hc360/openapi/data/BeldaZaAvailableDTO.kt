package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * deadline has no default, so an absent key and a JSON null both yield null.
 */
@JsonClass(generateAdapter = true)
public data class BeldaZaAvailableDTO(
    @Json(name = "deadline")
    public val deadline: String?,
    @Json(name = "scheduleTypes")
    public val scheduleTypes: List<ScheduleTypeDTO>,
)
