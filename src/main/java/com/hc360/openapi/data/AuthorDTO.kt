package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * Holds details about the Author
 */
@JsonClass(generateAdapter = true)

data class AuthorDTO (
  @Json(name = "firstName")
  val firstName: kotlin.String,
  @Json(name = "id")
  val id: UUID,
  @Json(name = "isEnabled")
  val isEnabled: kotlin.Boolean,
  @Json(name = "lastName")
  val lastName: kotlin.String,
  @Json(name = "role")
  val role: RoleDTO,
  @Json(name = "avatarPath")
  val avatarPath: kotlin.String? = null,
  @Json(name = "company")
  val company: AuthorCompanyDTO? = null
)
