package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Contact Information for a user
 */
@JsonClass(generateAdapter = true)
data class ContactInfoDTO(
  /**
   * Email address of the user
   */
  @Json(name = "email")
  val email: String,
  @Json(name = "phone")
  val phone: PhoneNumberDTO,
  /**
   * Secondary phone of the user
   */
  @Json(name = "secondaryPhone")
  val secondaryPhone: PhoneNumberDTO? = null
)
