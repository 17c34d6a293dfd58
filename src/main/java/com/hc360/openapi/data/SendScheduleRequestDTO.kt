/*
 * Request body with four required fields and an optional userId that defaults to null; the @Json
 * names fix the exact keys that the generated adapter reads and writes.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendScheduleRequestDTO(
    @Json(name = "confirmationResponseId")
    val confirmationResponseId: Int,
    @Json(name = "email")
    val email: String,
    @Json(name = "phone")
    val phone: PhoneNumberDTO,
    @Json(name = "scheduleType")
    val scheduleType: ScreeningScheduleTypesDTO,
    @Json(name = "userId")
    val userId: String? = null,
)
