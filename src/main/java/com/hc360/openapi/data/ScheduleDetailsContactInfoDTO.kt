/*
 * Holds contact details: a required email and phone, plus a secondaryPhone that defaults to null
 * when absent from JSON.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduleDetailsContactInfoDTO (
  @Json(name = "email") val email: String,
  @Json(name = "phone") val phone: PhoneNumberDTO,
  @Json(name = "secondaryPhone") val secondaryPhone: PhoneNumberDTO? = null,
)
