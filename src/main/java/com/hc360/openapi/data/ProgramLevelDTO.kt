/*
 * An immutable record of a program level, mapped to and from JSON by a Moshi-generated adapter.
 * Every property is required except deletedAt, which defaults to null when the key is absent.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
public data class ProgramLevelDTO(
  @Json(name = "createdAt")
  public val createdAt: String,
  @Json(name = "description")
  public val description: String,
  @Json(name = "id")
  public val id: UUID,
  @Json(name = "isCapped")
  public val isCapped: Boolean,
  @Json(name = "levelInfo")
  public val levelInfo: String,
  @Json(name = "name")
  public val name: String,
  @Json(name = "rewardAmountThreshold")
  public val rewardAmountThreshold: Int,
  @Json(name = "updatedAt")
  public val updatedAt: String,
  @Json(name = "deletedAt")
  public val deletedAt: String? = null,
)
