/*
 * Holds one platform activity within a user program as it is read from and written to JSON, with
 * each property mapped by @Json to a key of the same name.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * generateAdapter = true tells Moshi to use a dedicated adapter class. Only deletedAt has a
 * default, so it is the one key that may be absent from the input.
 */
@JsonClass(generateAdapter = true)
public data class UserProgramPlatformActivityResponseDTO(
  @Json(name = "categoryIcon")
  public val categoryIcon: ContentCategoryIconDTO?,
  @Json(name = "createdAt")
  public val createdAt: String,
  @Json(name = "description")
  public val description: String,
  @Json(name = "id")
  public val id: UUID,
  @Json(name = "name")
  public val name: String,
  @Json(name = "rewardAmount")
  public val rewardAmount: Int,
  @Json(name = "rewardType")
  public val rewardType: RewardTypeDTO,
  @Json(name = "rewardsEarned")
  public val rewardsEarned: Int,
  @Json(name = "status")
  public val status: ContentStatusDTO,
  @Json(name = "type")
  public val type: PlatformActivityTypeDTO,
  @Json(name = "updatedAt")
  public val updatedAt: String,
  @Json(name = "deletedAt")
  public val deletedAt: String? = null,
)
