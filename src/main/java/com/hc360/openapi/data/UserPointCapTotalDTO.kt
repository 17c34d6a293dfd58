/*
 * Carries a point cap rule, its id as a String and an Int total, all required and mapped to JSON
 * keys with the same names.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UserPointCapTotalDTO(
  @Json(name = "pointCapRule")
  public val pointCapRule: PointCapRuleDTO,
  @Json(name = "pointCapRuleId")
  public val pointCapRuleId: String,
  @Json(name = "total")
  public val total: Int,
)
