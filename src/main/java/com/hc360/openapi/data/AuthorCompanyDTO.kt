package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * Holds details about the company
 */
@JsonClass(generateAdapter = true)

data class AuthorCompanyDTO (
  @Json(name = "companyCode")
  val companyCode: kotlin.String,
  @Json(name = "id")
  val id: UUID,
  @Json(name = "isEnabled")
  val isEnabled: kotlin.Boolean,
  @Json(name = "name")
  val name: kotlin.String,
  @Json(name = "logoPath")
  val logoPath: kotlin.String? = null
)
