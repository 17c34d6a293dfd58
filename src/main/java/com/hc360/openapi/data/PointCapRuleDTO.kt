package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.UUID

/**
 * Point cap rule records.
 */
@JsonClass(generateAdapter = true)
data class PointCapRuleDTO(
  @Json(name = "amount")
  val amount: Int,
  @Json(name = "contentType")
  val contentType: RuleContentTypeDTO,
  @Json(name = "createdAt")
  val createdAt: String,
  @Json(name = "id")
  val id: UUID,
  @Json(name = "name")
  val name: String,
  @Json(name = "programId")
  val programId: String,
  @Json(name = "rewardType")
  val rewardType: RewardTypeDTO,
  @Json(name = "ruleType")
  val ruleType: RuleTypeDTO,
  @Json(name = "updatedAt")
  val updatedAt: String,
  @Json(name = "deletedAt")
  val deletedAt: String? = null,
)
